/*
 * Fills the five-card item from a CardBean. setItemBean stores the bean and marks it dirty,
 * requestRebind schedules executeBindings, and executeBindings copies the bean's number, message,
 * title and title background id into the views. All shared state is mDirtyFlags, a bit mask
 * guarded by synchronized(this): bit 0x1 means the bean changed and bit 0x2 means everything must
 * be rebound. The constructor maps the layout's views into an array, hands the id-bearing ones to
 * the parent fields and then forces a first full bind.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class ItemHistoryFiveCardBindingImpl extends ItemHistoryFiveCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 4 and 5 here, after the four
        // tagged views at 0 to 3, which is why mapBindings is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnlocked, 4);
        sViewsWithIds.put(R.id.layoutContent, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemHistoryFiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before super() can run, because super() must be the first
        // statement, so it is built in this argument and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryFiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no Observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the tag is free for other code.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass writes every view even before a bean is
        // set, using nulls and 0 while mItemBean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced; 0x2 still falls inside
                // the 0x3 mask, so every view is written anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the field begins as all ones until the constructor's
            // invalidateAll lowers it to 0x2.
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
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells a caller that sets variables by id that this layout has no such
            // variable.
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        // Setting the same bean again still marks it dirty and rebinds; no equality check is made.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules work: the views change when executeBindings runs, or at once if the
        // caller follows with executePendingBindings.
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
            // Flags are read and cleared together under the lock, so a setItemBean that arrives
            // during binding sets a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanNumberNo = null;
        java.lang.String itemBeanMsg = null;
        java.lang.String itemBeanTitle = null;
        int itemBeanTitleBgResId = 0;
        com.melrivan.core_model.entity.CardBean itemBean = mItemBean;

        // Example: after setItemBean the flags are 0x1, and 0x1 & 0x3 is 1, so the bean is read;
        // with a null bean the strings stay null and the background id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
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
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanNumberNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemBeanMsg);
            // A null bean passes 0 here, so MyViewAdapter.setBgDrawableId receives 0 instead of a
            // resource id.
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
