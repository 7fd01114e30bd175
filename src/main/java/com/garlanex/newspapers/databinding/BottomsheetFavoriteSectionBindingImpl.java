/*
 * Binds the favorite-section bottom sheet's views into the abstract binding by mapping each view
 * id to a fixed slot in a 17-entry array. The layout has no includes and no bound variables, so
 * nothing is observed: onFieldChange always declines and executeBindings only clears the dirty
 * flag. invalidateAll marks the single pending flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlanex.newspapers.R;

public class BottomsheetFavoriteSectionBindingImpl extends BottomsheetFavoriteSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 come from this id table and slot 0 is the root, which gives the 17 passed
        // to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.btn_cancel lands in slot 15, which the constructor passes as
        // btnCancel, the first view argument.
        sViewsWithIds.put(R.id.linear_bottomsheet_fav_section, 1);
        sViewsWithIds.put(R.id.imageView_topImage, 2);
        sViewsWithIds.put(R.id.textView_suggestSource, 3);
        sViewsWithIds.put(R.id.rg_sections, 4);
        sViewsWithIds.put(R.id.rd_all, 5);
        sViewsWithIds.put(R.id.rd_sport, 6);
        sViewsWithIds.put(R.id.rd_health, 7);
        sViewsWithIds.put(R.id.rg_sections1, 8);
        sViewsWithIds.put(R.id.rd_economy, 9);
        sViewsWithIds.put(R.id.rd_crime, 10);
        sViewsWithIds.put(R.id.rd_art, 11);
        sViewsWithIds.put(R.id.rg_sections2, 12);
        sViewsWithIds.put(R.id.rd_tech, 13);
        sViewsWithIds.put(R.id.btn_confirm, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundRootView;

    public BottomsheetFavoriteSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BottomsheetFavoriteSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. Slot indices must match the id table: rdAll
        // is slot 5 and rdTech is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a CoordinatorLayout or this cast throws.
        this.boundRootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundRootView.setTag(null);
        // setRootTag links the binding to its root view; invalidateAll then sets flag 0x1 and asks
        // for the first rebind.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flag; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
