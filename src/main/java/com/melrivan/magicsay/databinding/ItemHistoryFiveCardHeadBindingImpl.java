/*
 * Pushes the image string of a HistoryFiveCard into the head item's circular icon. setItemBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2
 * instead. executeBindings clears the mask under the lock and, when either bit is set, reads
 * getImage and hands it to MyViewAdapter.setImageUrl. The layout root and the icon are the only
 * mapped views.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryFiveCardHeadBindingImpl extends ItemHistoryFiveCardHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: there are no included layouts, and every mapped view carries a
        // binding tag, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryFiveCardHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryFiveCardHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x2 still passes the 0x3 test in executeBindings, so a
                // full rebind also covers a pending bean change.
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
        // 1 is the id of itemBean
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.HistoryFiveCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.HistoryFiveCard ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it, so several setItemBean calls before the
        // next frame end in one pass that uses the last bean.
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
        java.lang.String itemBeanImage = null;
        com.melrivan.core_model.entity.HistoryFiveCard itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the image string stays null and setImageUrl is still called,
                // receiving null, instead of the previous value being left in place.
                if (itemBean != null) {
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, itemBeanImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
