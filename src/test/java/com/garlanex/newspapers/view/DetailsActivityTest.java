/*
 * Tests the article screen, which open() starts with a serialized NewsModel under "model" and a
 * category key under "index". It shows the article, a related list of up to five items from the
 * category, a custom-tab link, three share actions and a save button backed by the favourites
 * repository. Leaving through back shows the rating dialog while the rate period has passed.
 * Choosing later stores the current time, so the next back finishes straight away.
 */
package com.garlanex.newspapers.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.database.ItemRepository;
import com.garlanex.newspapers.databinding.ActivityDetailsBinding;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.AppConstants;
import com.garlanex.newspapers.utils.PrefManager;
import com.garlanex.newspapers.utils.TimeAgo;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;
import com.garlanex.newspapers.view.details.DetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class DetailsActivityTest extends AppTestBase {

    /**
     * This type is the same as the one given to the stored sport articles.
     */
    private final NewsModel article = news("Cup final tonight", "الرياضة");
    private DetailsActivity details;
    private ActivityDetailsBinding detailsBinding;

    private void open(NewsModel model, String index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("index", index);
        details = start(DetailsActivity.class, intent);
        detailsBinding = binding(content(details));
    }

    /**
     * Walks the tree depth first and collects the text of every TextView. It stops at
     * RecyclerViews, so the related rows' texts don't mix with the article's own.
     */
    private static ArrayList<String> texts(View view, ArrayList<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void showsTheArticleAndFiveRelatedOfItsCategory() {
        // Seven articles are stored but only five appear, so the related list is capped at five.
        NewsModel[] sport = new NewsModel[7];
        for (int i = 0; i < 7; i++) {
            sport[i] = news("sport " + i, "الرياضة");
        }
        store("sport", sport);
        open(article, "sport");

        ArrayList<String> shown = texts(detailsBinding.getRoot(), new ArrayList<>());
        assertTrue(shown.contains("Cup final tonight"));
        assertTrue(shown.contains("text of Cup final tonight"));
        // The newspaper label is the name followed by " | ".
        assertTrue(shown.contains("paper | "));
        assertTrue(shown.contains(TimeAgo.getFormattedDate(article.getTime())));
        assertEquals(5, detailsBinding.rvRelatedNews.getAdapter().getItemCount());
    }

    @Test
    public void indexAllTakesTheCategoryFromTheTypeAndARelatedTapReplacesThisScreen() {
        // An unrelated item is stored under "all". With index "all" the screen ignores it and
        // lists the two economy items chosen by the article's type.
        store("all", news("all 0", "other"));
        store("economy", news("economy 0", "اقتصاد"), news("economy 1", "اقتصاد"));
        open(news("Rates hold", "اقتصاد"), "all");
        RecyclerView related = detailsBinding.rvRelatedNews;
        assertEquals(2, related.getAdapter().getItemCount());

        // Laying the list out creates the row views that can be clicked.
        layOut(related);
        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = nextStarted(details);
        // The tapped related article opens a new details screen for it, with "economy" as its
        // index, and this screen finishes.
        assertEquals("economy 1", ((NewsModel) next.getSerializableExtra("model")).getHeader());
        assertEquals("economy", next.getStringExtra("index"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void continueReadingOpensTheLinkInACustomTab() {
        open(article, "sport");
        detailsBinding.tvContinueRead.performClick();
        Intent tab = nextStarted(details);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(article.getLink()), tab.getData());
        // The session extra marks the intent as a custom-tab launch rather than a plain view
        // intent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void sharesToFacebookTwitterAndOtherApps() {
        open(article, "sport");
        detailsBinding.tvFbShare.performClick();
        // The share page's u parameter is the article link appended as is.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + article.getLink(),
                nextStarted(details).getDataString());

        detailsBinding.tvTwitterShare.performClick();
        Uri tweet = nextStarted(details).getData();
        assertTrue(tweet.toString().startsWith("https://twitter.com/intent/tweet?text="));
        // getQueryParameter decodes the tweet text, which holds the store link and ends with the
        // paragraph.
        String text = tweet.getQueryParameter("text");
        assertTrue(text.contains(AppConstants.APP_STORE_LINK_TWITTER));
        assertTrue(text.endsWith(article.getParagraph()));

        detailsBinding.tvNormalShare.performClick();
        Intent chooser = nextStarted(details);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent under EXTRA_INTENT; its text holds the paragraph, a
        // newline, then the link.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(article.getParagraph() + "\n" + article.getLink()));
    }

    @Test
    public void savingStoresOnceAndTheSavedLookStays() {
        open(article, "sport");
        // The first click stores the article and turns the label into "added". The second click
        // only shows the already-added toast.
        detailsBinding.tvAddToSave.performClick();
        assertTrue(new ItemRepository(details).isFavorite(article.getHeader()));
        assertEquals(details.getString(R.string.addedToFav), ShadowToast.getTextOfLatestToast());
        assertEquals(details.getString(R.string.added), detailsBinding.tvAddToSave.getText().toString());

        detailsBinding.tvAddToSave.performClick();
        assertEquals(details.getString(R.string.item_already_added), ShadowToast.getTextOfLatestToast());

        // A new screen reads the repository, so the saved label persists for an article that is
        // already stored.
        open(article, "sport");
        assertEquals(details.getString(R.string.added), detailsBinding.tvAddToSave.getText().toString());
    }

    @Test
    public void leavingAfterTheRatePeriodAsksForARating() {
        // With fresh preferences no rate date is stored, which the rating condition counts as past
        // the period. Back therefore shows the dialog and the screen stays open.
        open(article, "sport");
        details.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(details.isFinishing());

        // Confirming with no stars only shows the rate-first toast. Two stars send the user to
        // contact-us with "rate" and mark the app as rated.
        dialog.findViewById(R.id.dialog_btn_confirm).performClick();
        assertEquals(details.getString(R.string.rate_fisrt), ShadowToast.getTextOfLatestToast());
        ((RatingBar) dialog.findViewById(R.id.rb_rating_bar)).setRating(2);
        dialog.findViewById(R.id.dialog_btn_confirm).performClick();
        Intent contact = nextStarted(details);
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("rate", contact.getStringExtra("from"));
        assertTrue(new PrefManager(details).isRated());
    }

    @Test
    public void laterRestartsThePeriodAndLeaving() {
        open(article, "sport");
        details.onBackPressed();
        // Later finishes the screen and stores the current time as the new rate date, checked here
        // to be within the last minute.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_later).performClick();
        assertTrue(details.isFinishing());
        assertTrue(System.currentTimeMillis() - new PrefManager(details).getRatePeriodDate() < 60_000);

        // Inside the new period, back finishes at once and starts nothing.
        open(article, "sport");
        details.onBackPressed();
        assertTrue(details.isFinishing());
        assertNull(nextStarted(details));
    }
}
