/*
 * Inflates the saved-news layout and, in onResume, gives its RecyclerView a new NewsAdapter built
 * from itemRepository.getAllPosts(), so a return from another screen shows the list as it is then.
 * A tap on a row comes back through onClick, which opens DetailsActivity with that article.
 */
package com.garlanex.newspapers.view.saved;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garlanex.newspapers.R;
import com.garlanex.newspapers.database.ItemRepository;
import com.garlanex.newspapers.databinding.ActivitySavedNewsBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.CheckLanguage;
import com.garlanex.newspapers.view.adapters.NewsAdapter;
import com.garlanex.newspapers.view.details.DetailsActivity;

/**
 * The saved articles, each row with its delete control; the list is read again on every resume.
 */
public class SavedNewsActivity extends AppCompatActivity implements OnItemClickListener {

    private ActivitySavedNewsBinding savedNewsBinding;
    private ItemRepository itemRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CheckLanguage(this);
        savedNewsBinding = DataBindingUtil.setContentView(this, R.layout.activity_saved_news);
        setTitle(getString(R.string.menu_saved));
        itemRepository = new ItemRepository(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return, so itemRepository is always set before it is
        // used here.
        savedNewsBinding.rvSavedNews.setAdapter(new NewsAdapter(this, itemRepository.getAllPosts(), 1, this));
    }

    @Override
    public void onClick(NewsModel newsModel) {
        Intent intent = new Intent(this, DetailsActivity.class);
        // NewsModel is Serializable, so the Serializable overload of putExtra carries the whole
        // object.
        intent.putExtra("model", newsModel);
        intent.putExtra("index", "all");
        startActivity(intent);
    }
}
