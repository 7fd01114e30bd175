/*
 * Wires the home screen's app-bar layout to five nested bindings: a toolbar, the main content and
 * three bottom sheets, each inflated from an included layout. The constructor maps the view tree
 * into slots, passes them to the superclass, links each nested binding to this one and calls
 * invalidateAll. That call marks this binding and each child dirty and asks for a rebind.
 * executeBindings later clears the flags and runs each child's pending bindings, while
 * onFieldChange sets one bit in mDirtyFlags per child change for hasPendingBindings to read.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlanex.newspapers.BR;

public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 8 slots, matching the count given to mapBindings; slots 3 to 7 receive
        // the included layouts and slots 0 to 2 are the views holding them.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, holds the three bottom-sheet includes, which land in slots 5, 6 and 7
        // in the order the names are listed.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_suggestion", "bottomsheet_rate", "bottomsheet_favorite_section"},
            new int[] {5, 6, 7},
            new int[] {com.garlanex.newspapers.R.layout.bottomsheet_suggestion,
                com.garlanex.newspapers.R.layout.bottomsheet_rate,
                com.garlanex.newspapers.R.layout.bottomsheet_favorite_section});
        // The view in slot 1 holds content_home, placed in slot 4 and passed on as contentLayout.
        sIncludes.setIncludes(1, 
            new String[] {"content_home"},
            new int[] {4},
            new int[] {com.garlanex.newspapers.R.layout.content_home});
        // The view in slot 2 holds custom_toolbar, placed in slot 3 and passed on as
        // toolbarLayout.
        sIncludes.setIncludes(2, 
            new String[] {"custom_toolbar"},
            new int[] {3},
            new int[] {com.garlanex.newspapers.R.layout.custom_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;

    public AppBarHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 8-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observed fields, one per nested binding, matching ids 0 to
        // 4 in onFieldChange; the casts follow the include table, so appbar comes from slot 2 and
        // container from slot 1.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.garlanex.newspapers.databinding.ContentHomeBinding) bindings[4]
            , (com.garlanex.newspapers.databinding.BottomsheetFavoriteSectionBinding) bindings[7]
            , (com.garlanex.newspapers.databinding.BottomsheetRateBinding) bindings[6]
            , (com.garlanex.newspapers.databinding.BottomsheetSuggestionBinding) bindings[5]
            , (com.garlanex.newspapers.databinding.CustomToolbarBinding) bindings[3]
            );
        this.appbar.setTag(null);
        this.container.setTag(null);
        // Each nested binding is linked to this one as its container, so rebind requests from a
        // child are routed through here.
        setContainedBinding(this.contentLayout);
        setContainedBinding(this.favoriteBottomSheet);
        // Slot 0 is the inflated root, which this cast requires to be a CoordinatorLayout.
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRootView.setTag(null);
        setContainedBinding(this.rateBottomSheet);
        setContainedBinding(this.suggestBottomSheet);
        setContainedBinding(this.toolbarLayout);
        // setRootTag stores this binding on root so it can be found from that view; invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set here because the children are invalidated directly below.
                // Example: right after this mDirtyFlags is 0x20, so hasPendingBindings returns
                // true.
                mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        contentLayout.invalidateAll();
        suggestBottomSheet.invalidateAll();
        rateBottomSheet.invalidateAll();
        favoriteBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; children are asked only when this
            // binding is clean, and the first dirty child ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (suggestBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (rateBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (favoriteBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is answered with true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and then to each of the five children, so all of them
        // observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
        suggestBottomSheet.setLifecycleOwner(lifecycleOwner);
        rateBottomSheet.setLifecycleOwner(lifecycleOwner);
        favoriteBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids differ from include slots: id 3 is contentLayout, though that binding sits in
        // slot 4. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.garlanex.newspapers.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSuggestBottomSheet((com.garlanex.newspapers.databinding.BottomsheetSuggestionBinding) object, fieldId);
            case 2 :
                return onChangeRateBottomSheet((com.garlanex.newspapers.databinding.BottomsheetRateBinding) object, fieldId);
            case 3 :
                return onChangeContentLayout((com.garlanex.newspapers.databinding.ContentHomeBinding) object, fieldId);
            case 4 :
                return onChangeFavoriteBottomSheet((com.garlanex.newspapers.databinding.BottomsheetFavoriteSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garlanex.newspapers.databinding.CustomToolbarBinding ToolbarLayout, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true; any other id is ignored,
        // so no rebind follows from it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggestBottomSheet(com.garlanex.newspapers.databinding.BottomsheetSuggestionBinding SuggestBottomSheet, int fieldId) {
        // Same rule as onChangeToolbarLayout, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateBottomSheet(com.garlanex.newspapers.databinding.BottomsheetRateBinding RateBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(com.garlanex.newspapers.databinding.ContentHomeBinding ContentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavoriteBottomSheet(com.garlanex.newspapers.databinding.BottomsheetFavoriteSectionBinding FavoriteBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: toolbar, content, then the suggestion, rate and favorite
        // sheets.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(contentLayout);
        executeBindingsOn(suggestBottomSheet);
        executeBindingsOn(rateBottomSheet);
        executeBindingsOn(favoriteBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): suggestBottomSheet
        flag 2 (0x4L): rateBottomSheet
        flag 3 (0x8L): contentLayout
        flag 4 (0x10L): favoriteBottomSheet
        flag 5 (0x20L): null
    flag mapping end*/
}
