/*
 * Keeps one pager page's title, content and number texts in step with the CardBean set on it.
 * setItemBean ORs in dirty bit 0x1, invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock. If either bit was set, it reads title,
 * msg and numberNo from the card and writes them to tvTitle, tvContent and tvNumber. A null card
 * leaves all three values null.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the card's title, msg and numberNo.
 */
public class ItemHistorySixCardHeadBindingImpl extends ItemHistorySixCardHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings finds every bound view by its binding tag; it
        // fills slots 0 (root) to 3, hence the count of 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistorySixCardHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHistorySixCardHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to tvContent, slot 3 to tvNumber and slot 1 to tvTitle, matching the
        // parent's parameter order of content, number, title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNumber.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces the full rebind, because executeBindings tests the flags
                // against 0x3.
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
        // Id 1 is itemBean; any other id returns false and stores nothing, and a value that is not
        // a CardBean fails the cast.
        if (1 == variableId) {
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
            // OR keeps a pending invalidateAll bit, so the flags can be 0x3 and both causes are
            // handled in one pass.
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
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanMsg = null;
        java.lang.String itemBeanNumberNo = null;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // All three getters run only for a non-null card; otherwise the locals keep their
                // null defaults.
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                    // read itemBean.msg
                    itemBeanMsg = itemBean.getMsg();
                    // read itemBean.numberNo
                    itemBeanNumberNo = itemBean.getNumberNo();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // msg goes to tvContent and numberNo to tvNumber; a null value clears that view's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, itemBeanNumberNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
