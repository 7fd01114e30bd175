/*
 * Implements the item_news binding by turning a NewsModel into the card's image and four text
 * views. setItem records the item, raises a dirty bit and asks for a rebind; executeBindings later
 * copies and clears the dirty bits under the object's lock, reads the item's fields once, derives
 * display strings and pushes them to the views. mDirtyFlags is the state shared by those steps,
 * and the constructor sets the invalidate-all bit so the first pass runs even before any item is
 * set.
 */
package com.garlanex.newspapers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlanex.newspapers.BR;
import com.garlanex.newspapers.R;

public class ItemNewsBindingImpl extends ItemNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_favorite_delete gets an id-to-index entry, and index 6 places it in slot 6 of
        // the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_favorite_delete, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 holds the CardView root, and slots 1 to 6
        // hold the views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each view placed in a slot has its tag reset to null here, while tvFavoriteDelete, which
        // was mapped by id, keeps its tag.
        this.ivItemNewsImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemNewsDate.setTag(null);
        this.tvItemNewsSourceName.setTag(null);
        this.tvItemNewsSourceType.setTag(null);
        this.tvItemNewsTitle.setTag(null);
        setRootTag(root);
        // Sets the null bit 0x2, so the first executeBindings sees flags overlapping 0x3 and
        // writes the defaults even if item is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because any bit within 0x3 already makes
                // executeBindings recompute every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable. Any other id returns false so the caller knows this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((com.garlanex.newspapers.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garlanex.newspapers.model.NewsModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item as changed; setting it under the same lock that executeBindings
            // uses to copy and clear the flags keeps either update from being dropped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.item property first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setItem arriving mid-pass sets a
        // fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNewspaper = null;
        long itemTime = 0L;
        java.lang.String itemType = null;
        com.garlanex.newspapers.model.NewsModel item = mItem;
        boolean itemImgJavaLangObjectNull = false;
        java.lang.String itemHeader = null;
        java.lang.String itemImg = null;
        java.lang.String itemHeaderTrim = null;
        java.lang.String timeAgoGetFormattedDateItemTime = null;
        java.lang.String itemImgJavaLangObjectNullItemImgError = null;
        java.lang.String itemNewspaperConcat = null;

        // 0x3 covers both the item bit and the null bit, so a new item or invalidateAll recomputes
        // everything; with a null item the values keep their defaults of time 0 and null
        // newspaper, type, header and img.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.newspaper
                    itemNewspaper = item.getNewspaper();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.type
                    itemType = item.getType();
                    // read item.header
                    itemHeader = item.getHeader();
                    // read item.img
                    itemImg = item.getImg();
                }

                // read TimeAgo.getFormattedDate(item.time)
                timeAgoGetFormattedDateItemTime = com.garlanex.newspapers.utils.TimeAgo.getFormattedDate(itemTime);
                // read item.img != null
                itemImgJavaLangObjectNull = (itemImg) != (null);
                // Adds a trailing separator, so a newspaper of "Post" shows as "Post | "; a null
                // newspaper leaves the source name text null.
                if (itemNewspaper != null) {
                    // read item.newspaper.concat(" | ")
                    itemNewspaperConcat = itemNewspaper.concat(" | ");
                }
            // Records the img branch in bit 0x8 when img is present and in bit 0x4 when it is
            // absent; nothing later in this method reads these two bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImgJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Trimming drops surrounding whitespace, so "  Title " shows as "Title"; a null
                // header leaves the title text null.
                if (itemHeader != null) {
                    // read item.header.trim()
                    itemHeaderTrim = itemHeader.trim();
                }

                // read item.img != null ? item.img : "error"
                itemImgJavaLangObjectNullItemImgError = (itemImgJavaLangObjectNull) ? (itemImg) : ("error");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Because a null img is swapped for "error", loadImage never gets null from this path;
            // the date text comes from TimeAgo.getFormattedDate, called with 0 when item is null.
            com.garlanex.newspapers.model.NewsModel.loadImage(this.ivItemNewsImage, itemImgJavaLangObjectNullItemImgError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsDate, timeAgoGetFormattedDateItemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsSourceName, itemNewspaperConcat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsSourceType, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNewsTitle, itemHeaderTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.img != null ? item.img : "error" == false
        flag 3 (0x8L): item.img != null ? item.img : "error" == true
    flag mapping end*/
}
