/*
 * Defines typed handles for the views of the item_news layout plus one bindable NewsModel variable
 * that drives their contents. setItem is abstract, so the implementing subclass decides how a new
 * item reaches the views, while getItem just returns the stored mItem. Static inflate and bind
 * overloads mirror each other: those without a component add DataBindingUtil's default component
 * and delegate, so every path reaches ViewDataBinding with R.layout.item_news.
 */
package com.garlanex.newspapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.R;
import com.garlanex.newspapers.model.NewsModel;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemNewsImage;

  /**
   * ItemNewsBindingImpl's executeBindings writes nothing to this view; it is only exposed here.
   */
  @NonNull
  public final TextView tvFavoriteDelete;

  @NonNull
  public final TextView tvItemNewsDate;

  @NonNull
  public final TextView tvItemNewsSourceName;

  @NonNull
  public final TextView tvItemNewsSourceType;

  @NonNull
  public final TextView tvItemNewsTitle;

  /**
   * Holds the last item passed to setItem and stays null until then; it is protected so the
   * implementing subclass can store it and read it while binding.
   */
  @Bindable
  protected NewsModel mItem;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemNewsImage, TextView tvFavoriteDelete, TextView tvItemNewsDate,
      TextView tvItemNewsSourceName, TextView tvItemNewsSourceType, TextView tvItemNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNewsImage = ivItemNewsImage;
    this.tvFavoriteDelete = tvFavoriteDelete;
    this.tvItemNewsDate = tvItemNewsDate;
    this.tvItemNewsSourceName = tvItemNewsSourceName;
    this.tvItemNewsSourceType = tvItemNewsSourceType;
    this.tvItemNewsTitle = tvItemNewsTitle;
  }

  /**
   * ItemNewsBindingImpl stores the item, marks it dirty and schedules a rebind; null is accepted
   * and binds the null-item defaults.
   */
  public abstract void setItem(@Nullable NewsModel Item);

  @Nullable
  public NewsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
