/*
 * Base binding for the contact form layout. It holds direct references to a progress bar, one text
 * view and two edit texts. The generated subclass takes these views from the mapped layout and
 * passes them in, and this class only stores them.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final EditText tvUserMessage;

  @NonNull
  public final EditText tvUserName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view is stored as given.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvSendMessage,
      EditText tvUserMessage,
      EditText tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvSendMessage = tvSendMessage;
    this.tvUserMessage = tvUserMessage;
    this.tvUserName = tvUserName;
  }
}
