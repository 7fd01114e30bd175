/*
 * Plain getters and setters over seven fields, six strings and a long time, with no checks, so any
 * field can stay null or 0. Being Serializable lets whole objects go into Intent extras, as
 * SavedNewsActivity does, and loadImage lets layouts set an image from a url.
 */
package com.garlanex.newspapers.model;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import java.io.Serializable;

/**
 * One article as stored in the database: it travels between screens in the "model" extra and is
 * saved as it is.
 */
public class NewsModel implements Serializable {

    private String header;
    private String paragraph;
    private String img;
    private String link;
    private String type;
    private String newspaper;
    private long time;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getParagraph() {
        return paragraph;
    }

    public void setParagraph(String paragraph) {
        this.paragraph = paragraph;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNewspaper() {
        return newspaper;
    }

    public void setNewspaper(String newspaper) {
        this.newspaper = newspaper;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * A layout's imageUrl attribute on an ImageView calls this; Glide, tied to the view's context,
     * loads the url asynchronously and then sets it on the view.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
