/*
 * Holds typed references to the views of the favorite-section bottom sheet and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The constructor
 * receives each view already resolved and stores it in a public final field;
 * BottomsheetFavoriteSectionBindingImpl does the slot mapping. Overloads without a component fetch
 * DataBindingUtil's default component and delegate, so every path ends in inflateInternal or bind
 * against R.layout.bottomsheet_favorite_section.
 */
package com.garlanex.newspapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.R;

public abstract class BottomsheetFavoriteSectionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ImageView imageViewTopImage;
    @NonNull
    public final LinearLayout linearBottomsheetFavSection;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton rdAll;
    @NonNull
    public final RadioButton rdArt;
    @NonNull
    public final RadioButton rdCrime;
    @NonNull
    public final RadioButton rdEconomy;
    @NonNull
    public final RadioButton rdHealth;
    @NonNull
    public final RadioButton rdSport;
    @NonNull
    public final RadioButton rdTech;
    @NonNull
    public final RadioGroup rgSections;
    @NonNull
    public final RadioGroup rgSections1;
    @NonNull
    public final RadioGroup rgSections2;
    @NonNull
    public final TextView textViewSuggestSource;

    /**
     * _localFieldCount goes straight to the base class. View arguments come in alphabetical order
     * of field name, not layout order, and the seven RadioButtons share one type, so a swapped
     * position would still compile.
     */
    protected BottomsheetFavoriteSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnConfirm
        , ImageView imageViewTopImage
        , LinearLayout linearBottomsheetFavSection
        , ProgressBar progressBar
        , RadioButton rdAll
        , RadioButton rdArt
        , RadioButton rdCrime
        , RadioButton rdEconomy
        , RadioButton rdHealth
        , RadioButton rdSport
        , RadioButton rdTech
        , RadioGroup rgSections
        , RadioGroup rgSections1
        , RadioGroup rgSections2
        , TextView textViewSuggestSource
    ) {
        // The base constructor must run first; each view is then stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imageViewTopImage = imageViewTopImage;
        this.linearBottomsheetFavSection = linearBottomsheetFavSection;
        this.progressBar = progressBar;
        this.rdAll = rdAll;
        this.rdArt = rdArt;
        this.rdCrime = rdCrime;
        this.rdEconomy = rdEconomy;
        this.rdHealth = rdHealth;
        this.rdSport = rdSport;
        this.rdTech = rdTech;
        this.rgSections = rgSections;
        this.rgSections1 = rgSections1;
        this.rgSections2 = rgSections2;
        this.textViewSuggestSource = textViewSuggestSource;
    }

    @NonNull
    public static BottomsheetFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil and follows the four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated sheet is added to root; root may be null.
        return ViewDataBinding.<BottomsheetFavoriteSectionBinding>inflateInternal(inflater, R.layout.bottomsheet_favorite_section, root, attachToRoot, component);
    }
    @NonNull
    public static BottomsheetFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomsheetFavoriteSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller gets a detached view tree and must add it somewhere
        // itself.
        return ViewDataBinding.<BottomsheetFavoriteSectionBinding>inflateInternal(inflater, R.layout.bottomsheet_favorite_section, null, false, component);
    }
    public static BottomsheetFavoriteSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomsheetFavoriteSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for view is of another type.
        return (BottomsheetFavoriteSectionBinding)bind(component, view, R.layout.bottomsheet_favorite_section);
    }
}
