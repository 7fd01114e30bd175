/*
 * Base binding for the article details layout, exposing eight views by name and holding the
 * NewsModel variable. setModel is implemented by the generated subclass, which stores the model,
 * marks it dirty and rebinds. getModel returns the last stored value, which is null before the
 * first set.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlanex.newspapers.model.NewsModel;
import com.google.android.gms.ads.AdView;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRelatedNews;

  @NonNull
  public final TextView tvAddToSave;

  @NonNull
  public final TextView tvContinueRead;

  @NonNull
  public final TextView tvFbShare;

  @NonNull
  public final TextView tvNormalShare;

  @NonNull
  public final TextView tvTwitterShare;

  @Bindable
  protected NewsModel mModel;

  /**
   * Each view argument is stored as given; the subclass picks them from its mapped array.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageView ivBack, RecyclerView rvRelatedNews, TextView tvAddToSave,
      TextView tvContinueRead, TextView tvFbShare, TextView tvNormalShare, TextView tvTwitterShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivBack = ivBack;
    this.rvRelatedNews = rvRelatedNews;
    this.tvAddToSave = tvAddToSave;
    this.tvContinueRead = tvContinueRead;
    this.tvFbShare = tvFbShare;
    this.tvNormalShare = tvNormalShare;
    this.tvTwitterShare = tvTwitterShare;
  }

  public abstract void setModel(@Nullable NewsModel model);

  @Nullable
  public NewsModel getModel() {
    return mModel;
  }
}
