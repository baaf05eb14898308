/*
 * Binds a CardBean to the six-card detail dialog item. It writes the bean's number, message and
 * title as text and passes the title background resource id to MyViewAdapter.setBgDrawableId.
 * setItemBean and setVariable keep the bean, set dirty bit 0x1 and request a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings snapshots and clears the bits
 * under the lock, then writes all four view properties from the one bean. The constructor finds
 * the views once and calls invalidateAll, so the first pass happens even with no bean.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class ItemDialogSixCardDetailBindingImpl extends ItemDialogSixCardDetailBinding  {

    /**
     * No included layouts are present, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layoutUnlocked (slot 4) and layoutContent (slot 5) are never written by executeBindings,
        // so they are looked up by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnlocked, 4);
        sViewsWithIds.put(R.id.layoutContent, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemDialogSixCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots in one walk of the tree: 0 to 3 through tags, and 4 to 5
        // through the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogSixCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes here must match the super constructor's parameter order: layoutContent 5,
        // layoutUnlocked 4, tvContent 2 and tvTitle 1. A shifted index binds the wrong view or
        // fails the cast.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that served only for lookup, freeing it once the view is found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone triggers a refresh of every view.
                // This also overwrites the all-ones initializer value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, from either setItemBean or invalidateAll, means a rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is itemBean. Other ids return false to show the variable was not accepted, and a
        // value of the wrong type throws on the cast.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        // The field is set before the bit, so the rebind that the bit causes reads this bean.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable itemBean property, apart from the view refresh.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under one lock. A setItemBean arriving mid-pass sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanMsg = null;
        int itemBeanTitleBgResId = 0;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;
        java.lang.String itemBeanNumberNo = null;
        java.lang.String itemBeanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read itemBean != null
                    boolean itemBeanJavaLangObjectNull = false;
                    // read itemBean
                    itemBean = mItemBean;



                    itemBeanJavaLangObjectNull = (itemBean) != (null);
                // A null bean skips the reads, leaving null text and resource id 0 for every view.
                if (itemBeanJavaLangObjectNull) {


                    // read itemBean.numberNo
                    itemBeanNumberNo = itemBean.getNumberNo();
                    // read itemBean.msg
                    itemBeanMsg = itemBean.getMsg();
                    // read itemBean.titleBgResId
                    itemBeanTitleBgResId = itemBean.getTitleBgResId();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        // Mask 0x3 matches either the bean bit or the invalidate bit, and either one refreshes all
        // four view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMsg);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setBgDrawableId(this.tvTitle, itemBeanTitleBgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
