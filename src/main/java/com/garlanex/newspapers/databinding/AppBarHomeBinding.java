/*
 * Base binding for the home screen's app bar layout. Besides two plain views, it holds child
 * bindings for the content area, three bottom sheets and the toolbar. Callers reach those views
 * through these fields, for example toolbarLayout.toolbar.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ContentHomeBinding contentLayout;

  @NonNull
  public final BottomsheetFavoriteSectionBinding favoriteBottomSheet;

  @NonNull
  public final BottomsheetRateBinding rateBottomSheet;

  @NonNull
  public final BottomsheetSuggestionBinding suggestBottomSheet;

  @NonNull
  public final CustomToolbarBinding toolbarLayout;

  /**
   * All seven references are stored as given; the child bindings must already be built by the
   * caller.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout container, ContentHomeBinding contentLayout,
      BottomsheetFavoriteSectionBinding favoriteBottomSheet, BottomsheetRateBinding rateBottomSheet,
      BottomsheetSuggestionBinding suggestBottomSheet, CustomToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.contentLayout = contentLayout;
    this.favoriteBottomSheet = favoriteBottomSheet;
    this.rateBottomSheet = rateBottomSheet;
    this.suggestBottomSheet = suggestBottomSheet;
    this.toolbarLayout = toolbarLayout;
  }
}
