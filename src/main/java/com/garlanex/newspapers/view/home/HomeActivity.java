/*
 * onCreate fixes the locale first, inflates the layout, fills the pager and prepares the three
 * sheets hidden, then attaches the ViewModel observers and starts the two update requests.
 * storedVersion and updateMandatory come back separately and each arrival reruns checkForUpdate,
 * which rebuilds a single dialog from both. The menu opens the sheets and other screens; the
 * favourite sheet and the menu share the sections array, whose index is the value kept by
 * prefManager.setTag. Every handled menu item is logged by its resource name.
 */
package com.garlanex.newspapers.view.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.AppBarHomeBinding;
import com.garlanex.newspapers.databinding.BottomsheetFavoriteSectionBinding;
import com.garlanex.newspapers.databinding.BottomsheetRateBinding;
import com.garlanex.newspapers.databinding.BottomsheetSuggestionBinding;
import com.garlanex.newspapers.utils.AppConstants;
import com.garlanex.newspapers.utils.CheckLanguage;
import com.garlanex.newspapers.utils.PrefManager;
import com.garlanex.newspapers.utils.RatingDialog;
import com.garlanex.newspapers.utils.ShareUtils;
import com.garlanex.newspapers.view.adapters.PagerAdapter;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;
import com.garlanex.newspapers.view.fragment_all_news.AllNewsFragment;
import com.garlanex.newspapers.view.fragment_recent_news.RecentNewsFragment;
import com.garlanex.newspapers.view.fragment_videos.VideosFragment;
import com.garlanex.newspapers.view.saved.SavedNewsActivity;
import com.garlanex.newspapers.view_model.NewsViewModel;

/**
 * The main screen: a pager of latest news, newspapers and videos, a menu, three bottom sheets
 * (suggest a source, rate the app, favourite section) and the update check.
 */
public class HomeActivity extends AppCompatActivity {

    private AppBarHomeBinding homeBinding;
    private NewsViewModel newsViewModel;
    private FirebaseAnalytics firebaseAnalytics;
    private PrefManager prefManager;
    private RatingDialog ratingDialog;
    /**
     * Each behavior starts hidden in its init method; the menu expands it and the sheet's own
     * buttons hide it again.
     */
    private BottomSheetBehavior<View> suggestSheet;
    private BottomSheetBehavior<View> rateSheet;
    private BottomSheetBehavior<View> favoriteSheet;
    /**
     * Seven buttons whose positions 0 to 6 are the values kept by prefManager.setTag; filled in
     * initFavoriteSheet, read by checkSection and the menu.
     */
    private RadioButton[] sections;
    /**
     * Latest version string from the ViewModel; null until the first answer, which keeps
     * checkForUpdate from showing anything.
     */
    private String storedVersion;
    /**
     * False until a status arrives, so a version that comes first gives an optional dialog.
     */
    private boolean updateMandatory;
    /**
     * The dialog last shown, kept so the next check can dismiss it before showing a new one.
     */
    private AlertDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before setContentView so the inflated views get the new configuration.
        new CheckLanguage(this);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.app_bar_home);
        setSupportActionBar(homeBinding.toolbarLayout.toolbar);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        prefManager = new PrefManager(this);
        ratingDialog = new RatingDialog(this);

        // The page order follows the icons PagerAdapter gives positions 0 to 2.
        PagerAdapter pagerAdapter = new PagerAdapter(this, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.addFragment(new RecentNewsFragment(), getString(R.string.tab_news));
        pagerAdapter.addFragment(new AllNewsFragment(), getString(R.string.tab_newspapers));
        pagerAdapter.addFragment(new VideosFragment(), getString(R.string.tab_videos));
        homeBinding.contentLayout.viewPager.setAdapter(pagerAdapter);
        // The tab layout takes its tabs from the pager's adapter and keeps tab and page selection
        // in step.
        homeBinding.contentLayout.tabLayout.setupWithViewPager(homeBinding.contentLayout.viewPager);

        initSuggestionSheet();
        initRateSheet();
        initFavoriteSheet();
        initViewModel();

        // A notification's url arrives through SplashActivity.
        String url = getIntent().getStringExtra("url");
        // Without the extra the home screen shows as usual; with it the link opens at once in
        // another app over this screen.
        if (url != null) {
            openLink(url);
        }
    }

    private void initViewModel() {
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);

        newsViewModel.returnAddSource().observe(this, result -> {
            BottomsheetSuggestionBinding sheet = homeBinding.suggestBottomSheet;
            // Hides the progress bar that btnSuggest showed, for either outcome.
            sheet.progressBar.setVisibility(View.GONE);
            // Only the exact string "ok" counts as saved: the input is cleared and the sheet
            // hidden; any other result leaves the text in place so the user can retry.
            if (result.equals("ok")) {
                logEvent("add_source");
                Toast.makeText(this, getString(R.string.thanks_to_suggest), Toast.LENGTH_SHORT).show();
                sheet.edSourceInput.setText("");
                suggestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                Toast.makeText(this, getString(R.string.tryAgain), Toast.LENGTH_SHORT).show();
            }
        });

        // Both values arrive from listeners that stay attached, so the request follows later
        // changes too. The error strings the repository posts ("error", "not_exist") are no
        // version and no "true", so they change nothing.
        newsViewModel.getRequestAppVersion().observe(this, version -> {
            storedVersion = version;
            // Both answers call checkForUpdate, so the later one decides: e.g. version "2.1"
            // arriving first against installed "2.0" shows an optional dialog, and status "true"
            // after it replaces that with a mandatory one.
            checkForUpdate();
        });
        newsViewModel.getRequestAppUpdateStatus().observe(this, status -> {
            // Only the exact string "true" sets the flag; any other status clears it.
            updateMandatory = status.equals("true");
            checkForUpdate();
        });
        newsViewModel.checkAppVersion();
        newsViewModel.checkAppUpdateStatus();
    }

    private void checkForUpdate() {
        String appVersion;
        try {
            // The installed package's versionName, e.g. "2.0", compared as a plain string with the
            // stored one.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Returns while no version has arrived, on "error", or when the strings match exactly; any
        // other string, e.g. "2.1" against "2.0", goes on to the dialog.
        if (storedVersion == null || storedVersion.equals("error") || storedVersion.equals(appVersion)) {
            return;
        }
        if (updateDialog != null) {
            // Drops the earlier dialog so repeated calls replace it instead of stacking a second
            // one.
            updateDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(R.string.update_message)
                .setPositiveButton(R.string.update, (dialog, which) -> openLink(AppConstants.APP_STORE_LINK))
                .setCancelable(!updateMandatory);
        if (!updateMandatory) {
            builder.setNegativeButton(R.string.later, null);
        }
        updateDialog = builder.show();
    }

    private void initSuggestionSheet() {
        BottomsheetSuggestionBinding sheet = homeBinding.suggestBottomSheet;
        // from() needs the view to be a child of a CoordinatorLayout with a bottom-sheet behavior,
        // or it throws IllegalArgumentException; the same holds for the other two sheets.
        suggestSheet = BottomSheetBehavior.from(sheet.linearBottomsheetLayoutBottom);
        suggestSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheet.btnCancel.setOnClickListener(v -> suggestSheet.setState(BottomSheetBehavior.STATE_HIDDEN));
        sheet.btnSuggest.setOnClickListener(v -> {
            // Trimmed first, so input of only spaces counts as empty and sends nothing.
            String source = sheet.edSourceInput.getText().toString().trim();
            if (source.isEmpty()) {
                Toast.makeText(this, getString(R.string.sourceError), Toast.LENGTH_SHORT).show();
            } else {
                // The progress bar stays until returnAddSource answers.
                sheet.progressBar.setVisibility(View.VISIBLE);
                newsViewModel.saveSource(source);
            }
        });
    }

    private void initRateSheet() {
        BottomsheetRateBinding sheet = homeBinding.rateBottomSheet;
        rateSheet = BottomSheetBehavior.from(sheet.linearBottomsheetRating);
        rateSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheet.btnLater.setOnClickListener(v -> rateSheet.setState(BottomSheetBehavior.STATE_HIDDEN));
        sheet.btnConfirm.setOnClickListener(v -> {
            // A float from the rating bar, e.g. 3.5; 0 means no star was picked.
            float rate = sheet.rbRatingBar.getRating();
            // Without stars checkUserRating only shows its hint and the sheet stays.
            ratingDialog.checkUserRating(rate);
            if (rate != 0) {
                prefManager.setIsRated(true);
                rateSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    private void initFavoriteSheet() {
        BottomsheetFavoriteSectionBinding sheet = homeBinding.favoriteBottomSheet;
        favoriteSheet = BottomSheetBehavior.from(sheet.linearBottomsheetFavSection);
        favoriteSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        // In the positions of RecentNewsFragment's tabs; one choice across the three groups.
        sections = new RadioButton[]{sheet.rdAll, sheet.rdSport, sheet.rdHealth, sheet.rdEconomy,
                sheet.rdCrime, sheet.rdArt, sheet.rdTech};
        for (RadioButton section : sections) {
            // Each click runs checkSection, so clicking rdSport checks it and unchecks the other
            // six wherever they sit.
            section.setOnClickListener(v -> checkSection(section));
        }
        sheet.btnCancel.setOnClickListener(v -> favoriteSheet.setState(BottomSheetBehavior.STATE_HIDDEN));
        sheet.btnConfirm.setOnClickListener(v -> {
            // Stores the index of the checked button, e.g. rdCrime gives setTag(4) and the event
            // favorite_section_4; with none checked nothing is stored and the sheet still closes.
            for (int i = 0; i < sections.length; i++) {
                if (sections[i].isChecked()) {
                    prefManager.setTag(i);
                    logEvent("favorite_section_" + i);
                }
            }
            favoriteSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }

    /**
     * Compares by reference: exactly the given button ends checked and every other one unchecked.
     */
    private void checkSection(RadioButton checked) {
        for (RadioButton section : sections) {
            section.setChecked(section == checked);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_saved) {
            startActivity(new Intent(this, SavedNewsActivity.class));
        } else if (id == R.id.menu_favorite_section) {
            // Pre-checks the stored choice before showing the sheet; getTag must return 0 to 6 or
            // indexing sections throws.
            checkSection(sections[prefManager.getTag()]);
            favoriteSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (id == R.id.menu_suggest) {
            suggestSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (id == R.id.menu_rate) {
            rateSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (id == R.id.menu_share) {
            ShareUtils.shareApp(this);
        } else if (id == R.id.menu_call_us) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (id == R.id.menu_privacy) {
            openLink(AppConstants.PRIVACY_LINK);
        } else if (id == R.id.menu_terms) {
            openLink(AppConstants.TERMS_LINK);
        } else {
            // Items not handled here go to the superclass and are not logged.
            return super.onOptionsItemSelected(item);
        }
        // Logs the item's resource entry name as the event, e.g. the share item gives
        // "menu_share".
        logEvent(getResources().getResourceEntryName(id));
        return true;
    }

    private void openLink(String link) {
        // Serves the notification url, the store link and the privacy and terms links; with no app
        // to handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private void logEvent(String event) {
        Bundle bundle = new Bundle();
        bundle.putString("event", event);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
