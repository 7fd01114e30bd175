/*
 * Base binding for the saved articles layout, whose root is a RecyclerView exposed as rvSavedNews;
 * the generated subclass passes it in and this class stores it.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySavedNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSavedNews;

  protected ActivitySavedNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSavedNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSavedNews = rvSavedNews;
  }
}
