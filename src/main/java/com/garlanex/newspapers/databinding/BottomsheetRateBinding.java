/*
 * Holds typed references to the views of the rating bottom sheet, a rating bar with confirm and
 * later buttons, plus static factories that inflate R.layout.bottomsheet_rate or attach to a view
 * already inflated from it. The constructor only stores views that the implementing subclass has
 * already resolved. Factories without a component argument look up DataBindingUtil's default
 * component and delegate to the overload that takes one.
 */
package com.garlanex.newspapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.R;

public abstract class BottomsheetRateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnLater;
    @NonNull
    public final ImageView imageViewTopImage;
    @NonNull
    public final LinearLayout linearBottomsheetRating;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar rbRatingBar;
    @NonNull
    public final TextView textViewRateApp;

    /**
     * View arguments follow alphabetical field order; btnConfirm and btnLater are both Buttons, so
     * swapping them would still compile.
     */
    protected BottomsheetRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnLater
        , ImageView imageViewTopImage
        , LinearLayout linearBottomsheetRating
        , ProgressBar progressBar
        , RatingBar rbRatingBar
        , TextView textViewRateApp
    ) {
        // The base constructor runs first; each view is then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnLater = btnLater;
        this.imageViewTopImage = imageViewTopImage;
        this.linearBottomsheetRating = linearBottomsheetRating;
        this.progressBar = progressBar;
        this.rbRatingBar = rbRatingBar;
        this.textViewRateApp = textViewRateApp;
    }

    @NonNull
    public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root, if given, only supplies layout parameters and the sheet
        // stays detached.
        return ViewDataBinding.<BottomsheetRateBinding>inflateInternal(inflater, R.layout.bottomsheet_rate, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<BottomsheetRateBinding>inflateInternal(inflater, R.layout.bottomsheet_rate, null, false, component);
    }
    public static BottomsheetRateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetRateBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for view is of another type.
        return (BottomsheetRateBinding)bind(component, view, R.layout.bottomsheet_rate);
    }
}
