/*
 * Binds one NewsAdapter row by hand, without a RecyclerView, for an article whose header is padded
 * with spaces and a newline and whose image is null. It checks the row's title, source label, type
 * and time-ago text, and that the delete control stays hidden when the adapter is built with 0.
 */
package com.garlanex.newspapers.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.databinding.ItemNewsBinding;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.TimeAgo;
import com.garlanex.newspapers.view.adapters.NewsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class NewsAdapterTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    @Test
    public void aRowShowsTheArticleAndANullImageFailsQuietly() {
        NewsModel article = news("  Cup final tonight \n", "الرياضة");
        article.setImg(null);
        // The raw cast lets createViewHolder and bindViewHolder be called with the base ViewHolder
        // type. The 0 argument and the no-op click listener come from the app's adapter
        // constructor.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) new NewsAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(article), 0, item -> { });
        // The row's parent gets an activity context to inflate against.
        FrameLayout parent = new FrameLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());

        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        ItemNewsBinding row = binding(holder.itemView);
        // executePendingBindings applies the binding expressions now, and idle runs the queued
        // work such as the image request for the null path.
        row.executePendingBindings();
        idle();

        // The title is the header trimmed of its surrounding spaces and newline.
        assertEquals("Cup final tonight", row.tvItemNewsTitle.getText().toString());
        assertEquals("paper | ", row.tvItemNewsSourceName.getText().toString());
        assertEquals("الرياضة", row.tvItemNewsSourceType.getText().toString());
        assertEquals(TimeAgo.getFormattedDate(article.getTime()), row.tvItemNewsDate.getText().toString());
        assertEquals(View.GONE, row.tvFavoriteDelete.getVisibility());
    }
}
