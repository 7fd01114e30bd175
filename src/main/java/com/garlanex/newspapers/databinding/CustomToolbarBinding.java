/*
 * Base binding for the custom toolbar layout, exposing its Toolbar, which the generated subclass
 * passes in as the layout's root view.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
