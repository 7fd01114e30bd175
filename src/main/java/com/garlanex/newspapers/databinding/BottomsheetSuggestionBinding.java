/*
 * Holds typed references to the suggestion bottom sheet's views, a text input with suggest and
 * cancel buttons and a progress bar, plus static factories that inflate
 * R.layout.bottomsheet_suggestion or bind a view already inflated from it. The constructor stores
 * views resolved by an implementing subclass. Each factory without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one.
 */
package com.garlanex.newspapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.R;

public abstract class BottomsheetSuggestionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnSuggest;
    @NonNull
    public final EditText edSourceInput;
    @NonNull
    public final ImageView imageViewTopImage;
    @NonNull
    public final LinearLayout linearBottomsheetLayoutBottom;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textViewSuggestSource;

    /**
     * Arguments come in alphabetical field order; btnCancel and btnSuggest are both Buttons, so a
     * swap at the call site would still compile.
     */
    protected BottomsheetSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnSuggest
        , EditText edSourceInput
        , ImageView imageViewTopImage
        , LinearLayout linearBottomsheetLayoutBottom
        , ProgressBar progressBar
        , TextView textViewSuggestSource
    ) {
        // The base class is set up with the component, root and local field count before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSuggest = btnSuggest;
        this.edSourceInput = edSourceInput;
        this.imageViewTopImage = imageViewTopImage;
        this.linearBottomsheetLayoutBottom = linearBottomsheetLayoutBottom;
        this.progressBar = progressBar;
        this.textViewSuggestSource = textViewSuggestSource;
    }

    @NonNull
    public static BottomsheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated sheet is added to root as well as having its
        // binding returned.
        return ViewDataBinding.<BottomsheetSuggestionBinding>inflateInternal(inflater, R.layout.bottomsheet_suggestion, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<BottomsheetSuggestionBinding>inflateInternal(inflater, R.layout.bottomsheet_suggestion, null, false, component);
    }
    public static BottomsheetSuggestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding for view is of another type.
        return (BottomsheetSuggestionBinding)bind(component, view, R.layout.bottomsheet_suggestion);
    }
}
