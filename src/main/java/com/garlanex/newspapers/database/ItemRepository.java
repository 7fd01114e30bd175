/*
 * Stores saved news articles in a local SQLite table with one row per article header. insertPost
 * and deletePost write the rows, isFavorite tests whether a header is present, and getAllPosts
 * reads every row back into NewsModel objects. The header column is UNIQUE, and it is the key that
 * both the lookup and the delete use.
 */
package com.garlanex.newspapers.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garlanex.newspapers.model.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved articles, kept in SQLite on the device. An article is known by its header.
 */
public class ItemRepository extends SQLiteOpenHelper {

    private static final String TABLE = "saved_news";
    /**
     * This order fixes the cursor indexes 0 to 6 read in getAllPosts; the id column is not
     * selected.
     */
    private static final String[] COLUMNS = {"header", "paragraph", "img", "link", "type", "newspaper", "time"};

    public ItemRepository(Context context) {
        // The database file is opened or created lazily, on the first getReadableDatabase or
        // getWritableDatabase call.
        super(context, "newspapers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because header is UNIQUE, inserting a second row with the same header fails, and
        // SQLiteDatabase.insert then returns -1 instead of throwing.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, header TEXT UNIQUE, "
                + "paragraph TEXT, img TEXT, link TEXT, type TEXT, newspaper TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(String header) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, "header = ?",
                new String[]{header}, null, null, null)) {
            // True when at least one row has this header; try-with-resources closes the cursor.
            return cursor.moveToFirst();
        }
    }

    public void insertPost(NewsModel model) {
        ContentValues values = new ContentValues();
        values.put("header", model.getHeader());
        values.put("paragraph", model.getParagraph());
        values.put("img", model.getImg());
        values.put("link", model.getLink());
        values.put("type", model.getType());
        values.put("newspaper", model.getNewspaper());
        values.put("time", model.getTime());
        // The returned row id is discarded, so a duplicate header leaves the existing row and the
        // caller sees no sign of it.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deletePost(NewsModel model) {
        // Matches on header alone; the model's other fields are not compared.
        getWritableDatabase().delete(TABLE, "header = ?", new String[]{model.getHeader()});
    }

    /**
     * The saved articles, the latest saved first.
     */
    public List<NewsModel> getAllPosts() {
        List<NewsModel> list = new ArrayList<>();
        // Sorting by the autoincrement id descending puts the last inserted row first.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                NewsModel model = new NewsModel();
                model.setHeader(cursor.getString(0));
                model.setParagraph(cursor.getString(1));
                model.setImg(cursor.getString(2));
                model.setLink(cursor.getString(3));
                model.setType(cursor.getString(4));
                model.setNewspaper(cursor.getString(5));
                // Read as a long from the INTEGER column that insertPost filled from getTime.
                model.setTime(cursor.getLong(6));
                list.add(model);
            }
        }
        return list;
    }
}
