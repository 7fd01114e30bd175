/*
 * Binding base for a layout whose only exposed view is the RecyclerView rvNewspapers, set once
 * through the protected constructor; AllNewsFragment puts its adapter on it.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAllNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNewspapers;

  protected FragmentAllNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNewspapers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewspapers = rvNewspapers;
  }
}
