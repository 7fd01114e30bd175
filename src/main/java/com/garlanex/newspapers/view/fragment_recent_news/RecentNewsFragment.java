/*
 * Shows a tabbed, swipe-refreshable list of news from NewsViewModel, with a banner ad, an
 * interstitial ad and Firebase Analytics events. onCreateView builds the binding, the ads, an
 * adapter over the shared newsList and the listeners, and initListener subscribes to the view
 * model's news and error LiveData, which refill newsList and reveal the list. Every fetch goes
 * through getUserNewsByTag, which turns a tab position into a tag string, stores it in tag and
 * asks the view model. Fetches are started by onResume (through reloadData, with the tab position
 * saved in PrefManager), by tab selection, by swipe refresh and by the load-more button. A click
 * stores the item, shows a ready interstitial first if there is one, and then opens
 * DetailsActivity with the item and tag.
 */
package com.garlanex.newspapers.view.fragment_recent_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.databinding.FragmentRecentNewsBinding;
import com.garlanex.newspapers.interfaces.OnItemClickListener;
import com.garlanex.newspapers.model.NewsModel;
import com.garlanex.newspapers.utils.CheckNetwork;
import com.garlanex.newspapers.utils.PrefManager;
import com.garlanex.newspapers.view.adapters.NewsAdapter;
import com.garlanex.newspapers.view.details.DetailsActivity;
import com.garlanex.newspapers.view.home.HomeActivity;
import com.garlanex.newspapers.view_model.NewsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the adapter's click listener, the tab layout's selection listener and the swipe
 * container's refresh listener, so all three user actions arrive in this class.
 */
public class RecentNewsFragment extends Fragment implements OnItemClickListener,
        TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    private NewsViewModel newsViewModel;
    private FragmentRecentNewsBinding recentNewsBinding;
    private NewsAdapter adapter;
    /**
     * The adapter reads this same list object, so the news observer clears and refills it in place
     * instead of assigning a new list.
     */
    private List<NewsModel> newsList = new ArrayList<>();
    private Context context;
    private CheckNetwork network;
    private PrefManager prefManager;
    /**
     * Last clicked news item; until the first click it is the fresh NewsModel created here, and
     * the load-more event reads it either way.
     */
    private NewsModel item = new NewsModel();
    /**
     * Tag of the most recent fetch, assigned only in getUserNewsByTag and passed on to analytics
     * and DetailsActivity.
     */
    private String tag;
    /**
     * Only ever increased, by 10 per load-more press, and the larger value is then used by tab
     * changes, refresh and resume as well.
     */
    private  int limit = 15;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Stays null until a load succeeds and again after a failed load, dismissal or failed show;
     * onClick checks it to choose between showing the ad and navigating at once.
     */
    private InterstitialAd mInterstitialAd;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This context, taken from the container, is used for preferences, network checks,
        // analytics, ad loading and the DetailsActivity intent.
        context = container.getContext();
        recentNewsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_recent_news,
                container,
                false);

        // The completion callback is empty, and the ad loads below start without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        prefManager = new PrefManager(context);

        // One request object serves both the banner below and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        recentNewsBinding.adView.loadAd(adRequest);

        InterstitialAd.load(
                context,
                getString(R.string.recent_news_unitId_interstitialAd),
                adRequest,
                new InterstitialAdLoadCallback() {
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

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        network = new CheckNetwork(context);
        initListener();
        // The third argument is passed through as shown. Observers registered in initListener only
        // deliver once the view lifecycle is started, so this adapter exists before the first
        // delivery.
        adapter = new NewsAdapter(container.getContext(), newsList, 0, this);
        recentNewsBinding.rvMainNews.setAdapter(adapter);
        decorateTabsWithSpaces();
        recentNewsBinding.mainTabLayout.addOnTabSelectedListener(this);

        /*
         * Show or hide the (Load more) button while the RV scrolls,
         * depending on whether the end of the list is reached.
         */
        recentNewsBinding.rvMainNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManagerImp = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int itemsCount = linearLayoutManagerImp.getItemCount();
                // The button appears when the last visible row is within two of the end, e.g. with
                // 15 items a last visible position of 13 gives 15 >= 15 and shows it, while 12
                // gives 14 and hides it.
                final boolean itemsCountReached = linearLayoutManagerImp.findLastVisibleItemPosition() + 2 >= itemsCount;
                if (itemsCount > 0 && itemsCountReached) {
                    recentNewsBinding.btnLoadMore.setVisibility(View.VISIBLE);
                }else {
                    recentNewsBinding.btnLoadMore.setVisibility(View.GONE);
                }

            }
        });

        recentNewsBinding.btnLoadMore.setOnClickListener(v -> {
            // Start Log load_more in (tag)
            Bundle bundle = new Bundle();
            // The event name carries the current tag, and the bundle holds the header of the last
            // clicked item.
            bundle.putString("load_more", item.getHeader());
            firebaseAnalytics.logEvent("load_more_in:(" + tag + ")", bundle);

            limit += 10;
            // Refetches the selected tab with the larger limit, so the whole list is replaced
            // rather than appended to.
            getUserNewsByTag(recentNewsBinding.mainTabLayout.getSelectedTabPosition(), limit);
        });

        recentNewsBinding.swipeContainer.setOnRefreshListener(this);
        recentNewsBinding.swipeContainer.setColorSchemeColors(
                getResources().getColor(android.R.color.holo_green_dark),
                getResources().getColor(android.R.color.holo_red_dark),
                getResources().getColor(android.R.color.holo_blue_dark),
                getResources().getColor(android.R.color.holo_orange_dark));

        return recentNewsBinding.getRoot();
    }

    //To add spaces between tab item
    private void decorateTabsWithSpaces() {
        for (int i = 0; i < recentNewsBinding.mainTabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip holding the tab views, so child i of it is
            // the view of tab i.
            View tab = ((ViewGroup) recentNewsBinding.mainTabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // A left margin of 40 pixels on each tab.
            p.setMargins(40, 0, 0, 0);
            tab.requestLayout();
        }
    }

    private void initListener() {
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel.class);
        // newsViewModel must be assigned here before any getUserNewsByTag call, since that method
        // uses it.
        newsViewModel.getNews().observe(getViewLifecycleOwner(), newsModels -> {
            // An empty result empties the list, so a tab without news shows none of another's.
            handleViews();
            if (recentNewsBinding.swipeContainer.isRefreshing())
                recentNewsBinding.swipeContainer.setRefreshing(false);

            newsList.clear();
            newsList.addAll(newsModels);

            // Shuffle the news when the first tab is selected.
            if (recentNewsBinding.mainTabLayout.getSelectedTabPosition() == 0)
                Collections.shuffle(newsList);

            adapter.notifyDataSetChanged();
        });

        // The error stops the spinner and reveals the list with whatever newsList holds at that
        // moment.
        newsViewModel.getError().observe(getViewLifecycleOwner(), s -> {
            handleViews();
            recentNewsBinding.swipeContainer.setRefreshing(false);
            Toast.makeText(context, getString(R.string.tryAgain), Toast.LENGTH_SHORT).show();
        });

    }

    @Override
    public void onClick(NewsModel item) {
        this.item = item;

        // With a ready interstitial, navigation waits for the dismissal or show-failure callback,
        // and if neither runs, no navigation happens.
        if (mInterstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The banner is reloaded on every click that shows an interstitial.
            recentNewsBinding.adView.loadAd(adRequest);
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

                    // The replacement load uses the details interstitial unit id, not the one
                    // loaded in onCreateView.
                    InterstitialAd.load(
                            getContext(),
                            getString(R.string.details_unitId_interstitialAd),
                            adRequest,
                            new InterstitialAdLoadCallback() {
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

                    //Go to DetailsActivity
                    navigateToDetails();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.e("TAG", "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;

                    //Go to DetailsActivity
                    navigateToDetails();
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

            // The callback above must be attached before show, or the dismissal and failure
            // handlers would not run.
            mInterstitialAd.show(getActivity());
        } else {
            navigateToDetails();
        }

    }

    /**
     * Depends on item set by onClick and tag set by the last fetch; the analytics event name is
     * the item's type followed by "_openDetails".
     */
    private void navigateToDetails() {
        //Start Log  details_open
        Bundle bundle = new Bundle();
        bundle.putString("type", item.getType());
        firebaseAnalytics.logEvent(item.getType() + "_openDetails", bundle);

        //Goto DetailsActivity and send news model to it
        Intent i = new Intent(context, DetailsActivity.class);
        i.putExtra("model", item);
        i.putExtra("index", tag);
        startActivity(i);
    }

    /**
     * Reverses the hiding done in reloadData once the news or an error arrives.
     */
    private void handleViews() {
        recentNewsBinding.progressBar.setVisibility(View.GONE);
        recentNewsBinding.rvMainNews.setVisibility(View.VISIBLE);
        recentNewsBinding.adView.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads every time the fragment resumes, including on return from DetailsActivity, with the
     * current limit.
     */
    @Override
    public void onResume() {
        reloadData();
        super.onResume();
    }

    /**
     * Clears the list and hides the list view behind the progress bar until the observer delivers
     * the news or an error.
     */
    private void reloadData() {
        //If there is a connection, reload all data again.
        if (network.getConnection()) {
            newsList.clear();
            recentNewsBinding.rvMainNews.setVisibility(View.GONE);
            recentNewsBinding.progressBar.setVisibility(View.VISIBLE);

            // The saved value is a tab position, and it is used both to choose the tag and to
            // choose the tab to select.
            getUserNewsByTag(prefManager.getTag(), limit);
            // Selecting a tab other than the current one fires onTabSelected, which fetches again;
            // selecting the current tab goes to the empty onTabReselected.
            recentNewsBinding.mainTabLayout.selectTab(
                    recentNewsBinding.mainTabLayout.getTabAt(
                            prefManager.getTag()));

        } else { //If the user doesn't have internet connection
            recentNewsBinding.progressBar.setVisibility(View.GONE);
            // The bar stays until its action is tapped, which starts HomeActivity; the list is
            // left as it was.
            Snackbar.make(
                    recentNewsBinding.container,
                    R.string.noConnection,
                    Snackbar.LENGTH_INDEFINITE
            ).setAction(
                    R.string.reConnect,
                    v -> startActivity(new Intent(getContext(), HomeActivity.class)))
                    .setActionTextColor(getResources().getColor(R.color.brown)).show();
        }
    }

    private void getUserNewsByTag(int position, int limitState) {
        // Positions 0 to 6 map to the seven tags, and any other value falls to "all", e.g. -1 from
        // getSelectedTabPosition when no tab is selected.
        switch (position) {
            case 0:
                tag = "all";
                break;

            case 1:
                tag = "sport";
                break;

            case 2:
                tag = "healthy";
                break;

            case 3:
                tag = "economy";
                break;

            case 4:
                tag = "crime";
                break;

            case 5:
                tag = "art";
                break;

            case 6:
                tag = "technology";
                break;

            default:
                tag = "all";
                break;
        }
        newsViewModel.getDifferentNews(tag, limitState);

        //Start Log tabs_clicked
        Bundle bundle = new Bundle();
        bundle.putString("title", tag);
        // Logged on every fetch, including resume, refresh and load more, so the event name does
        // not imply a tab tap.
        firebaseAnalytics.logEvent(tag + "_tab_clicked", bundle);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        getUserNewsByTag(tab.getPosition(), limit);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onRefresh() {
        // Refresh reuses the current limit. The spinner stops when the news or an error arrives.
        getUserNewsByTag(recentNewsBinding.mainTabLayout.getSelectedTabPosition(), limit);
    }

}
