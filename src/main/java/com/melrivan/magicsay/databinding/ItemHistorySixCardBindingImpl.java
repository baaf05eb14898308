/*
 * Keeps a six-card history row's date text in step with the HistorySixCard set on it. setItemBean
 * stores the record, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll replaces the
 * flags with 0x2. executeBindings takes and clears the bits under the lock. If either bit was set,
 * it writes the record's createAt into tvDate. The delete icon is found by id, but no value is
 * bound to it.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Shows the record's createAt.
 */
public class ItemHistorySixCardBindingImpl extends ItemHistorySixCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivDelete is found by id, in slot 2; tvDate has no entry here, so mapBindings finds
        // it by its binding tag in slot 1, and the root fills slot 0.
        sViewsWithIds.put(R.id.ivDelete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistorySixCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHistorySixCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes ivDelete and then tvDate, matching slots 2 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked tvDate for mapBindings.
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending 0x1 is dropped; 0x2 alone still passes
                // the 0x3 mask, so the date is rewritten anyway.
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
        // Variable id 1 is itemBean; any other id returns false without storing, and a value that
        // is not a HistorySixCard fails the cast.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.HistorySixCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.melrivan.core_model.entity.HistorySixCard ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the flags can reach 0x3 and both
            // causes are served in one pass.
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
        java.lang.String itemBeanCreateAt = null;
        com.melrivan.core_model.entity.HistorySixCard itemBean = mItemBean;

        // 0x3 covers bit 0 (itemBean set) and bit 1 (invalidateAll); for flags 0x1, 0x1 & 0x3 = 1,
        // so createAt is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.createAt
                    itemBeanCreateAt = itemBean.getCreateAt();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null itemBean, itemBeanCreateAt stays null and the date text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemBeanCreateAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
