/*
 * Holds seven views of one layout as public final fields, set once by the protected constructor:
 * an ad view, a load-more button, a coordinator root, a tab layout, a progress bar, a RecyclerView
 * and a swipe-refresh container.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecentNewsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMainNews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Views arrive in alphabetical field order rather than layout order, so
   * FragmentRecentNewsBindingImpl has to cast its bindings array slots in this same order.
   */
  protected FragmentRecentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView,
      Button btnLoadMore,
      CoordinatorLayout container,
      TabLayout mainTabLayout,
      ProgressBar progressBar,
      RecyclerView rvMainNews,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnLoadMore = btnLoadMore;
    this.container = container;
    this.mainTabLayout = mainTabLayout;
    this.progressBar = progressBar;
    this.rvMainNews = rvMainNews;
    this.swipeContainer = swipeContainer;
  }
}
