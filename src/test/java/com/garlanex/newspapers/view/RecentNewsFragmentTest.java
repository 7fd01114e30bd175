/*
 * Tests the recent-news page inside the home screen. openHome() finds the fragment and its
 * binding, and titles() reads every adapter item by binding it into a fresh holder. The "all" tab
 * shows a shuffled 15 of the stored items, and load more adds ten at a time. Other tabs keep
 * database order. Refresh reloads the list, and an error or lost connection stops the spinners and
 * tells the user.
 */
package com.garlanex.newspapers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.FragmentRecentNewsBinding;
import com.garlanex.newspapers.databinding.ItemNewsBinding;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.view.details.DetailsActivity;
import com.garlanex.newspapers.view.fragment_recent_news.RecentNewsFragment;
import com.garlanex.newspapers.view.home.HomeActivity;
import com.garlanex.newspapers.view_model.NewsViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class RecentNewsFragmentTest extends AppTestBase {

    private HomeActivity home;
    private RecentNewsFragment fragment;
    private FragmentRecentNewsBinding newsBinding;

    /**
     * Headers look like "all 07"; the two-digit padding makes alphabetical order match index order
     * for up to 100 items.
     */
    private static NewsModel[] articles(String prefix, int count) {
        NewsModel[] items = new NewsModel[count];
        for (int i = 0; i < count; i++) {
            items[i] = news(String.format("%s %02d", prefix, i), "type");
        }
        return items;
    }

    private void openHome() {
        home = start(HomeActivity.class);
        fragment = page(home, RecentNewsFragment.class);
        newsBinding = binding(fragment.getView());
    }

    /** The titles the list holds, each bound through the adapter as a row. */
    @SuppressWarnings("unchecked")
    private List<String> titles() {
        // The unchecked assignment is needed because getAdapter returns a wildcard-typed adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = newsBinding.rvMainNews.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item is bound into a new holder, so every item is read, not just the rows on
            // screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(newsBinding.rvMainNews, 0);
            adapter.bindViewHolder(holder, i);
            ItemNewsBinding row = binding(holder.itemView);
            row.executePendingBindings();
            titles.add(row.tvItemNewsTitle.getText().toString());
        }
        return titles;
    }

    /**
     * Returns the headers of the first count items in stored order.
     */
    private static List<String> headers(NewsModel[] items, int count) {
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            headers.add(items[i].getHeader());
        }
        return headers;
    }

    @Test
    public void allTabShowsTheFirstFifteenShuffled() {
        NewsModel[] all = articles("all", 20);
        store("all", all);
        openHome();

        // Twenty are stored and fifteen shown. The shown list differs from the stored order but
        // sorts back to the first fifteen headers, so the page shuffles the first fifteen.
        List<String> shown = titles();
        assertEquals(15, shown.size());
        assertNotEquals(headers(all, 15), shown);
        shown.sort(null);
        assertEquals(headers(all, 15), shown);
        assertEquals(View.VISIBLE, newsBinding.rvMainNews.getVisibility());
        assertEquals(View.GONE, newsBinding.progressBar.getVisibility());
    }

    @Test
    public void sportTabListsSportInDatabaseOrder() {
        store("all", articles("all", 3));
        NewsModel[] sport = articles("sport", 4);
        store("sport", sport);
        openHome();

        // Tab 1 lists the stored sport articles in key order, unshuffled.
        newsBinding.mainTabLayout.getTabAt(1).select();
        idle();
        assertEquals(headers(sport, 4), titles());
    }

    @Test
    public void refreshAsksAgainAndLoadMoreWidensTheLimitByTen() {
        store("all", articles("all", 30));
        openHome();
        assertEquals(15, titles().size());

        // All thirty articles are replaced by "new" ones. onRefresh reloads them and ends the
        // refresh animation.
        store("all", articles("new", 30));
        newsBinding.swipeContainer.setRefreshing(true);
        fragment.onRefresh();
        idle();
        assertTrue(titles().get(0).startsWith("new"));
        assertFalse(newsBinding.swipeContainer.isRefreshing());

        assertEquals(View.GONE, newsBinding.btnLoadMore.getVisibility());
        // Load more stays hidden until the last of the 15 rows, index 14, is on screen after
        // layout. Tapping it gives 15 + 10 = 25 rows.
        newsBinding.rvMainNews.scrollToPosition(14);
        layOut(newsBinding.rvMainNews);
        assertEquals(View.VISIBLE, newsBinding.btnLoadMore.getVisibility());
        newsBinding.btnLoadMore.performClick();
        idle();
        assertEquals(25, titles().size());
    }

    @Test
    public void aFailedRequestStopsTheSpinnersShowsTheListAndSaysSo() {
        store("all", articles("all", 3));
        openHome();
        // As on return from the details screen: the list hides behind the progress bar while a
        // request is out, and the user pulls to refresh.
        fragment.onResume();
        newsBinding.swipeContainer.setRefreshing(true);

        // The error is pushed straight into the fragment's view model, as a failed request would
        // deliver it.
        ViewModelProviders.of(fragment).get(NewsViewModel.class).getError().setValue("Permission denied");
        assertFalse(newsBinding.swipeContainer.isRefreshing());
        assertEquals(View.GONE, newsBinding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, newsBinding.rvMainNews.getVisibility());
        assertEquals(home.getString(R.string.tryAgain), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsNoConnectionWhoseActionOpensHome() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline when home opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openHome();

        TextView message = newsBinding.container.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(home.getString(R.string.noConnection), message.getText().toString());
        // The snackbar's action restarts HomeActivity.
        newsBinding.container.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void tappingACardOpensItsDetailsWithTheTab() {
        store("all", articles("all", 1));
        openHome();
        RecyclerView list = newsBinding.rvMainNews;
        layOut(list);

        // Tapping a card on the all tab opens details with that article and index "all".
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = nextStarted(home);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("all 00", ((NewsModel) details.getSerializableExtra("model")).getHeader());
        assertEquals("all", details.getStringExtra("index"));
    }
}
