/*
 * Shows one news item passed in the "model" extra and lets the user open its link, share it or
 * save it, below which sits a list of related items. Related items come from
 * NewsViewModel.getDifferentNews, which is asked for 5 items under a tag. The tag is the "index"
 * extra, or, when that extra is "all", a tag derived from the item's type. The observed LiveData
 * fills newsList, which backs a NewsAdapter in mode 0. Opening the link shows an interstitial ad
 * first when one is loaded, and then navigateToNews runs from the ad's dismiss or failure
 * callback; after a dismiss the next ad is loaded. Saving goes through ItemRepository, keyed by
 * header, and onResume refreshes the save button from that store.
 */
package com.garlanex.newspapers.view.details;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.CallbackManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.database.ItemRepository;
import com.garlanex.newspapers.databinding.ActivityDetailsBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.CheckLanguage;
import com.garlanex.newspapers.utils.RatingDialog;
import com.garlanex.newspapers.utils.ShareUtils;
import com.garlanex.newspapers.view.adapters.NewsAdapter;
import com.garlanex.newspapers.view_model.NewsViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity implements OnItemClickListener {
    private ActivityDetailsBinding detailsBinding;
    /**
     * The category tag sent to getDifferentNews and handed on to any related item opened from
     * here.
     */
    private String tag;
    private NewsModel newsModel = new NewsModel();
    private NewsViewModel newsViewModel;
    private ItemRepository itemRepository;
    private NewsAdapter newsAdapter;
    private List<NewsModel> newsList = new ArrayList<>();
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Null until a load succeeds. It is set back to null after an ad is dismissed or fails to
     * show, so until the next load succeeds a tap opens the link directly.
     */
    private InterstitialAd mInterstitialAd;
    private RatingDialog ratingDialog;
    CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CheckLanguage(this);
        detailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        itemRepository = new ItemRepository(this);
        // Mode 0 hides the delete control on related rows. This activity is the click listener, so
        // a tap on a row lands in onClick.
        newsAdapter = new NewsAdapter(this, newsList, 0, this);
        detailsBinding.rvRelatedNews.setAdapter(newsAdapter);
        // This must run before the intent is read below, because both branches there use
        // newsViewModel, which initViewModel assigns.
        initViewModel();

        ratingDialog = new RatingDialog(this);
        ratingDialog.initiateRemoteConfig();

        // Created here because onActivityResult hands every result to it.
        callbackManager = CallbackManager.Factory.create();

        if (getIntent() != null) {
            newsModel = (NewsModel) getIntent().getSerializableExtra("model");
            detailsBinding.setModel(newsModel);

            tag = getIntent().getStringExtra("index");
            // With "all", setTagWithRelatedModel derives the tag from the item's type. Any other
            // value is used as the tag as given.
            if (tag.equals("all")) {
                setTagWithRelatedModel();
            } else {
                newsViewModel.getDifferentNews(tag, 5);
            }
        }

        // The back arrow goes through onBackPressed, so it also meets the rating check.
        detailsBinding.ivBack.setOnClickListener(v -> onBackPressed());

        detailsBinding.tvContinueRead.setOnClickListener(view -> {
            // With no ad loaded, the link opens at once. Otherwise it opens only after the ad
            // closes or fails to show.
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d("TAG", "Ad was clicked.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        Log.d("TAG", "Ad dismissed fullscreen content.");
                        mInterstitialAd = null;
                        navigateToNews();

                        // The banner reloads and the next interstitial load starts here, so a
                        // later tap can show a fresh ad.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        detailsBinding.adView.loadAd(adRequest);
                        InterstitialAd.load(DetailsActivity.this, getString(R.string.details_unitId_interstitialAd), adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                Log.i("TAG", "onAdLoaded");
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.d("TAG", loadAdError.toString());
                                mInterstitialAd = null;
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e("TAG", "Ad failed to show fullscreen content.");
                        mInterstitialAd = null;

                        navigateToNews();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d("TAG", "Ad recorded an impression.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("TAG", "Ad showed fullscreen content.");
                    }
                });
                // Navigation happens in the callbacks set above, not after this call.
                mInterstitialAd.show(DetailsActivity.this);
            } else {
                navigateToNews();
            }
        });

        detailsBinding.tvFbShare.setOnClickListener(view -> shareOnFacebook());

        detailsBinding.tvTwitterShare.setOnClickListener(view -> shareOnTwitter());

        detailsBinding.tvNormalShare.setOnClickListener(view -> shareOnOther());

        detailsBinding.tvAddToSave.setOnClickListener(view -> saveToSaved());

        // mob ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // One request object serves both the banner and the first interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        detailsBinding.adView.loadAd(adRequest);


        InterstitialAd.load(this, getString(R.string.details_unitId_interstitialAd), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.d("TAG", loadAdError.toString());
                mInterstitialAd = null;
            }
        });

    }

    private void saveToSaved() {
        Bundle bundle = new Bundle();
        bundle.putString("title", newsModel.getType());
        firebaseAnalytics.logEvent("save_to_favorites", bundle);

        // Items are matched by header, so a second item with the same header counts as already
        // saved.
        if (!itemRepository.isFavorite(newsModel.getHeader())) {
            itemRepository.insertPost(newsModel);
            // The button switches to its saved look right away. checkIfItemIsFavorite sets the
            // same look whenever the screen resumes.
            detailsBinding.tvAddToSave.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.ic_save_w), null, null, null);
            detailsBinding.tvAddToSave.setText(getString(R.string.added));
            Toast.makeText(this, getString(R.string.addedToFav), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.item_already_added), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each of the three share methods logs an event with the item's type, then passes the link and
     * the paragraph to the matching ShareUtils call.
     */
    private void shareOnTwitter() {
        Bundle bundle = new Bundle();
        bundle.putString("title", newsModel.getType());
        firebaseAnalytics.logEvent("share_twitter", bundle);

        ShareUtils.shareTwitter(this, newsModel.getLink(), newsModel.getParagraph());
    }

    private void shareOnOther() {
        Bundle bundle = new Bundle();
        bundle.putString("title", newsModel.getType());
        firebaseAnalytics.logEvent("share_other", bundle);

        ShareUtils.shareOther(this, newsModel.getLink(), newsModel.getParagraph());
    }

    private void shareOnFacebook() {
        Bundle bundle = new Bundle();
        bundle.putString("title", newsModel.getType());
        firebaseAnalytics.logEvent("share_facebook", bundle);

        ShareUtils.shareFacebook(this, newsModel.getLink(), newsModel.getParagraph());
    }

    private void initViewModel() {
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);

        // An empty result leaves the current related list as it is. A non-empty result replaces
        // the whole list.
        newsViewModel.getNews().observe(this, newsModels -> {
            if (newsModels.size() != 0) {
                newsList.clear();
                newsList.addAll(newsModels);
                newsAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.details_menu, menu);
        return true;
    }

    @Override
    public void onClick(NewsModel item) {
        Bundle bundle = new Bundle();
        bundle.putString("open_related_item", item.getType());
        firebaseAnalytics.logEvent("open_item_from_related_news", bundle);

        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("model", item);
        // Passes on the tag in use. After setTagWithRelatedModel this may be the mapped category
        // rather than "all", so the next screen asks for that category directly.
        intent.putExtra("index", tag);
        startActivity(intent);
        // Finishing here replaces this screen with the new one, so moving from one related item to
        // the next does not stack screens.
        finish();
    }

    @Override
    public void onBackPressed() {
        /*******Rating Logic**********/

        if (ratingDialog.returnRatingCondition()) {
            // When the rating condition holds, back shows the rate request instead of closing. The
            // screen closes only when the condition is false.
            ratingDialog.showRateRequest();
        } else {
            finish();
        }
    }

    private void navigateToNews() {
        String site = newsModel.getLink();

        // Two events are logged: one named after the item's newspaper and one named after its
        // type, each also carrying that value as a parameter.
        Bundle bundle = new Bundle();
        bundle.putString("title", newsModel.getNewspaper());
        firebaseAnalytics.logEvent(newsModel.getNewspaper(), bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("type", newsModel.getType());
        firebaseAnalytics.logEvent(newsModel.getType(), bundle1);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, site);

        // This pending intent sends the link as plain text and is tied to the toolbar action
        // button below. Request code 100 identifies it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 100, shareIntent, PendingIntent.FLAG_IMMUTABLE);

        CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
        customTabsIntentBuilder.addDefaultShareMenuItem();
        customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        customTabsIntentBuilder.setActionButton(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_white),
                "Share Link", pendingIntent, true);

        CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
        // The link opens in a Custom Tab with a toolbar in the primary color, the default share
        // menu item and that share button.
        customTabsIntent.launchUrl(this, Uri.parse(site));
    }

    private void setTagWithRelatedModel() {
        final String type = newsModel.getType();
        // Each known type string maps to an English tag. A type that matches no case leaves tag as
        // "all", since this method runs only when tag equals "all".
        switch (type) {
            case "اقتصاد":
                tag = "economy";
                break;
            case "الرياضة":
                tag = "sport";
                break;
            case "تكنولوجيا":
                tag = "technology";
                break;
            case "صحة":
                tag = "healthy";
                break;
            case "حوادث":
                tag = "crime";
                break;
            case "فن":
                tag = "art";
                break;
        }
        newsViewModel.getDifferentNews(tag, 5);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to callbackManager after the default handling.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on each return to the screen, so the save button matches the store's current state.
        checkIfItemIsFavorite();
    }

    /**
     * Only sets the saved look, and only when the header is in the store. If the header is not
     * there, the button keeps its current state.
     */
    private void checkIfItemIsFavorite() {
        if (itemRepository.isFavorite(newsModel.getHeader())) {
            detailsBinding.tvAddToSave.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.ic_save_w), null, null, null);
            detailsBinding.tvAddToSave.setText(getString(R.string.added));
        }
    }
}
