/*
 * Shows a HistoryFiveCard as an icon and a date. setItemBean stores the bean, sets dirty bit 0x1
 * and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under synchronized(this) and, when either bit is present, sends getImage to
 * MyViewAdapter.setImageUrl and getCreateAt to the date text. The image view ivView is found by id
 * but never written here.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class ItemHistoryFiveCardMoreBindingImpl extends ItemHistoryFiveCardMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivView has an id but no binding expression, so this table maps it to slot 3, after the
        // tagged root, icon and date at 0 to 2.
        sViewsWithIds.put(R.id.ivView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryFiveCardMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistoryFiveCardMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order: slot 1 is the icon, 3 the image view and
        // 2 the date.
        super(bindingComponent, root, 0
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // ivView's tag is left alone because it was found by id, not by a binding tag.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the icon and date are written once even if no bean is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Binding happens later; call executePendingBindings after this when a list item must show
        // the new data at once.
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
            // Clearing inside the lock means a concurrent setItemBean either lands before this
            // read and is bound now, or lands after it and sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melrivan.core_model.entity.HistoryFiveCard itemBean = mItemBean;
        java.lang.String itemBeanImage = null;
        java.lang.String itemBeanCreateAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the date text is set to null and the
                // icon call also receives null.
                if (itemBean != null) {
                    // read itemBean.image
                    itemBeanImage = itemBean.getImage();
                    // read itemBean.createAt
                    itemBeanCreateAt = itemBean.getCreateAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, itemBeanImage);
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
