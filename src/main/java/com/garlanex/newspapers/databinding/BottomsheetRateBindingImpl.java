/*
 * Resolves the rating bottom sheet's views into an 8-slot array, slot 0 for the CoordinatorLayout
 * root and slots 1 to 7 from the id table, then hands them to the abstract binding. There are no
 * variables and no observed fields, so the dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlanex.newspapers.R;

public class BottomsheetRateBindingImpl extends BottomsheetRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.rb_rating_bar maps to slot 4, which the constructor passes as rbRatingBar.
        sViewsWithIds.put(R.id.linear_bottomsheet_rating, 1);
        sViewsWithIds.put(R.id.imageView_topImage, 2);
        sViewsWithIds.put(R.id.textView_rate_app, 3);
        sViewsWithIds.put(R.id.rb_rating_bar, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.btn_later, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;

    public BottomsheetRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: btnConfirm comes from slot 5 but is the first
        // view argument, and btnLater from slot 6 is the second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the inflated root; its tag is cleared before setRootTag stores this binding on
        // it.
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
