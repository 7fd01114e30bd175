/*
 * Tests the home flow end to end through Robolectric. This covers the splash delay and URL
 * forwarding, the three-page pager and its lists, and the newspaper links. It also covers the
 * saved screen, the favourite-section sheet, the suggestion sheet, the rate sheet and the update
 * dialog. openHome() starts a fresh HomeActivity and keeps the binding of its content root, and
 * tests call it again to check what a restart reads back from preferences. Database nodes are
 * written directly and read back through read() from the base class.
 */
package com.garlanex.newspapers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.database.ItemRepository;
import com.garlanex.newspapers.databinding.AppBarHomeBinding;
import com.garlanex.newspapers.databinding.FragmentRecentNewsBinding;
import com.garlanex.newspapers.databinding.ItemNewsBinding;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.AppConstants;
import com.garlanex.newspapers.utils.PrefManager;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;
import com.garlanex.newspapers.view.details.DetailsActivity;
import com.garlanex.newspapers.view.fragment_all_news.AllNewsFragment;
import com.garlanex.newspapers.view.fragment_recent_news.RecentNewsFragment;
import com.garlanex.newspapers.view.home.HomeActivity;
import com.garlanex.newspapers.view.saved.SavedNewsActivity;
import com.garlanex.newspapers.view.splash.SplashActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

public class HomeActivityTest extends AppTestBase {

    private HomeActivity home;
    private AppBarHomeBinding homeBinding;

    private void openHome() {
        home = start(HomeActivity.class);
        homeBinding = binding(content(home));
    }


    @Test
    public void splashReachesHomeAndForwardsTheUrl() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        launch.putExtra("url", "https://news.example/breaking");
        SplashActivity splash = start(SplashActivity.class, launch);
        assertNull(nextStarted(splash));
        // Nothing is started right away; after two seconds of simulated time the splash has
        // started home and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent toHome = nextStarted(splash);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A home screen started with the splash intent still carries "url" and opens it with
        // ACTION_VIEW.
        HomeActivity home = start(HomeActivity.class, toHome);
        Intent opened = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example/breaking", opened.getDataString());
    }

    @Test
    public void homeHasThreePagesAndListsTheStoredNews() {
        store("all", news("first", "type"), news("second", "type"));
        openHome();

        // The pager has three pages, and the newspapers tab label is prefixed with three spaces.
        assertEquals(3, homeBinding.contentLayout.viewPager.getAdapter().getCount());
        assertEquals("   " + home.getString(R.string.tab_newspapers),
                homeBinding.contentLayout.tabLayout.getTabAt(1).getText().toString());
        FragmentRecentNewsBinding news = binding(page(home, RecentNewsFragment.class).getView());
        assertEquals(2, news.rvMainNews.getAdapter().getItemCount());
    }

    @Test
    public void aNewspaperTapOpensItsSite() {
        openHome();
        RecyclerView papers = (RecyclerView) page(home, AllNewsFragment.class).getView();
        // The newspapers page lists 20 entries; the tapped row at position 2 opens LINKS[2].
        assertEquals(20, papers.getAdapter().getItemCount());
        layOut(papers);
        papers.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(AppConstants.LINKS[2], nextStarted(home).getDataString());
    }

    @Test
    public void savedArticlesAreListedAndDeletable() {
        NewsModel saved = news("kept for later", "type");
        new ItemRepository(RuntimeEnvironment.getApplication()).insertPost(saved);
        openHome();
        // The saved menu item opens the saved screen, started here from the recorded intent.
        shadowOf(home).clickMenuItem(R.id.menu_saved);
        Intent toSaved = nextStarted(home);
        SavedNewsActivity savedScreen = start(SavedNewsActivity.class, toSaved);

        RecyclerView list = savedScreen.findViewById(R.id.rv_saved_news);
        layOut(list);
        ItemNewsBinding row = binding(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("kept for later", row.tvItemNewsTitle.getText().toString());
        // In the saved list each row shows its delete control.
        assertEquals(View.VISIBLE, row.tvFavoriteDelete.getVisibility());

        row.getRoot().performClick();
        Intent details = nextStarted(savedScreen);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // Rows opened from the saved list pass "all" as the index.
        assertEquals("all", details.getStringExtra("index"));

        row.tvFavoriteDelete.performClick();
        assertFalse(new ItemRepository(savedScreen).isFavorite("kept for later"));
        // A second layout pass drops the deleted row from the list.
        layOut(list);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void theFavouriteSectionIsStoredAndNewsOpensOnIt() {
        store("all", news("all news", "type"));
        store("crime", news("crime news", "type"));
        openHome();
        shadowOf(home).clickMenuItem(R.id.menu_favorite_section);
        // The sheet opens with "all" checked when nothing has been chosen yet.
        assertTrue(homeBinding.favoriteBottomSheet.rdAll.isChecked());

        homeBinding.favoriteBottomSheet.rdCrime.performClick();
        assertFalse(homeBinding.favoriteBottomSheet.rdAll.isChecked());
        homeBinding.favoriteBottomSheet.btnConfirm.performClick();
        // Choosing crime stores tag 4 and hides the sheet.
        assertEquals(4, new PrefManager(home).getTag());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN,
                BottomSheetBehavior.from(homeBinding.favoriteBottomSheet.linearBottomsheetFavSection).getState());

        // After a restart the recent-news tabs open on position 4, the list holds the one crime
        // article, and the sheet shows crime checked.
        openHome();
        FragmentRecentNewsBinding news = binding(page(home, RecentNewsFragment.class).getView());
        assertEquals(4, news.mainTabLayout.getSelectedTabPosition());
        assertEquals(1, news.rvMainNews.getAdapter().getItemCount());
        shadowOf(home).clickMenuItem(R.id.menu_favorite_section);
        assertTrue(homeBinding.favoriteBottomSheet.rdCrime.isChecked());
    }

    @Test
    public void aSuggestionIsStoredWithTheTokenAndAnEmptyOneIsRefused() {
        openHome();
        shadowOf(home).clickMenuItem(R.id.menu_suggest);
        // An empty source is refused with a toast and nothing is written.
        homeBinding.suggestBottomSheet.btnSuggest.performClick();
        assertEquals(home.getString(R.string.sourceError), ShadowToast.getTextOfLatestToast());
        assertFalse(read("suggestion_sources").exists());

        homeBinding.suggestBottomSheet.edSourceInput.setText("Al Shorouk");
        homeBinding.suggestBottomSheet.btnSuggest.performClick();
        idle();
        // The suggestion sits under a generated key; it is a map with "source" and a non-empty
        // "token".
        DataSnapshot stored = read("suggestion_sources").getChildren().iterator().next();
        Map<?, ?> suggestion = stored.getValue(Map.class);
        assertEquals("Al Shorouk", suggestion.get("source"));
        assertFalse(((String) suggestion.get("token")).isEmpty());
        assertEquals(home.getString(R.string.thanks_to_suggest), ShadowToast.getTextOfLatestToast());
        assertEquals("", homeBinding.suggestBottomSheet.edSourceInput.getText().toString());
        // After success the input is cleared and the progress bar is hidden again.
        assertEquals(View.GONE, homeBinding.suggestBottomSheet.progressBar.getVisibility());
    }

    @Test
    public void lowRatingsOpenContactUsAndHighOnesTheStore() {
        openHome();
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        // Two stars lead to contact-us marked "rate", while five stars open the store link.
        homeBinding.rateBottomSheet.rbRatingBar.setRating(2);
        homeBinding.rateBottomSheet.btnConfirm.performClick();
        Intent contact = nextStarted(home);
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("rate", contact.getStringExtra("from"));

        homeBinding.rateBottomSheet.rbRatingBar.setRating(5);
        homeBinding.rateBottomSheet.btnConfirm.performClick();
        assertEquals(AppConstants.APP_STORE_LINK, nextStarted(home).getDataString());
    }

    @Test
    public void aNewerStoredVersionAsksToUpdateAndMandatoryCannotBeDismissed() {
        // A stored version of "1.0" shows no dialog when home opens.
        FirebaseDatabase.getInstance().getReference().child(AppConstants.VERSION_URL).setValue("1.0");
        openHome();
        assertNull(ShadowDialog.getLatestDialog());

        // Changing the node while home is open brings up the dialog, so the version is watched for
        // changes rather than read once.
        FirebaseDatabase.getInstance().getReference().child(AppConstants.VERSION_URL).setValue("2.0");
        idle();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(shadowOf(update).isCancelable());

        // Once the mandatory flag is true, the shown dialog can no longer be cancelled.
        FirebaseDatabase.getInstance().getReference().child(AppConstants.UPDATE_MANDATORY).setValue(true);
        idle();
        update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertFalse(shadowOf(update).isCancelable());
    }
}
