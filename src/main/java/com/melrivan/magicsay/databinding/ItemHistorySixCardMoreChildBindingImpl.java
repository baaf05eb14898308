/*
 * Keeps a card cell's image and name in step with the CardBean set on it. setItemBean ORs in dirty
 * bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears
 * the bits under the lock. If either bit was set, it passes the card's path to
 * MyViewAdapter.setImageUrlTransparent for ivImage and writes the title to tvName.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the card's image (path) and title.
 */
public class ItemHistorySixCardMoreChildBindingImpl extends ItemHistorySixCardMoreChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used, so mapBindings finds the root, image and name by their binding tags
        // in slots 0 to 2, hence the count of 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistorySixCardMoreChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistorySixCardMoreChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds ivImage and slot 2 feeds tvName, in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that marked the views for mapBindings; ivImage is already set by the
        // parent constructor at this point.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 mask and rebinds both views.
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
        if (1 == variableId) {
            // Id 1 is itemBean; other ids return false and store nothing, and a value that is not
            // a CardBean fails the cast.
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so flags of 0x3 are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanPath = null;
        java.lang.String itemBeanTitle = null;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // Path and title are read only from a non-null card; otherwise both stay null.
                if (itemBean != null) {
                    // read itemBean.path
                    itemBeanPath = itemBean.getPath();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The path is handed over unchanged, and it is null when no card is set.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrlTransparent(this.ivImage, itemBeanPath);
            // A null title clears the name text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
