/*
 * Binds a NewsModel to the details layout. Six unnamed views get the model's image, header,
 * newspaper label, type, formatted time and paragraph, while eight named views are only exposed.
 * setModel records the model and sets dirty bit 0x1, and invalidateAll sets 0x2; both schedule a
 * rebind. executeBindings snapshots and clears the flags under the lock, reads the model fields
 * into locals, then pushes them to the views when either bit is set.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garlanex.newspapers.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Named views take slots 7 to 14, after the root (slot 0) and the six bound views (slots 1
        // to 6), which gives the 15 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_continue_read, 8);
        sViewsWithIds.put(R.id.tv_fb_share, 9);
        sViewsWithIds.put(R.id.tv_twitter_share, 10);
        sViewsWithIds.put(R.id.tv_normal_share, 11);
        sViewsWithIds.put(R.id.tv_add_to_save, 12);
        sViewsWithIds.put(R.id.rv_related_news, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots come out of table
        // order; for example, adView is slot 14 and ivBack is slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 to 6 are not in sViewsWithIds; each is kept for executeBindings and its tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit alone makes executeBindings rebind every view from the
                // current mModel.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.model (2) is accepted; any other id returns false and leaves the binding
        // untouched.
        if (com.garlanex.newspapers.BR.model == variableId) {
            setModel((com.garlanex.newspapers.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.garlanex.newspapers.model.NewsModel Model) {
        // A null model is allowed: executeBindings then binds null texts, time 0 and the image
        // string "error".
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.garlanex.newspapers.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives during binding
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, so every view in this pass uses the same model object.
        com.garlanex.newspapers.model.NewsModel model = mModel;
        java.lang.String modelHeader = null;
        java.lang.String modelParagraph = null;
        java.lang.String modelImg = null;
        java.lang.String modelNewspaperConcat = null;
        java.lang.String modelType = null;
        long modelTime = 0L;
        java.lang.String timeAgoGetFormattedDateModelTime = null;
        java.lang.String modelImgJavaLangObjectNullModelImgError = null;

        // Mask 0x3 covers the model bit and the invalidate bit; with neither set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.header
                    modelHeader = model.getHeader();
                    // read model.paragraph
                    modelParagraph = model.getParagraph();
                    // read model.img
                    modelImg = model.getImg();
                    // read model.type
                    modelType = model.getType();
                    // read model.time
                    modelTime = model.getTime();
                    // A null newspaper leaves this label null; otherwise, for example, "Daily"
                    // becomes "Daily | ".
                    if (model.getNewspaper() != null) {
                        // read model.newspaper.concat(" | ")
                        modelNewspaperConcat = model.getNewspaper().concat(" | ");
                    }
                }

                // read TimeAgo.getFormattedDate(model.time)
                timeAgoGetFormattedDateModelTime = com.garlanex.newspapers.utils.TimeAgo.getFormattedDate(modelTime);
                // read model.img != null ? model.img : "error"
                modelImgJavaLangObjectNullModelImgError = ((modelImg) != (null)) ? (modelImg) : ("error");
        }

        // Same mask as above; every value is computed before any view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // The static NewsModel.loadImage receives the image view and the chosen string.
            com.garlanex.newspapers.model.NewsModel.loadImage(this.mboundView1, modelImgJavaLangObjectNullModelImgError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNewspaperConcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeAgoGetFormattedDateModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelParagraph);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
