/*
 * Binds a CardBean to the five-card detail dialog item. It shows the bean's number, message and
 * title as text, and passes the title background resource id to MyViewAdapter.setBgDrawableId.
 * setItemBean and setVariable store the bean, raise a dirty bit and schedule a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and pushes the bean's
 * values into the views. The constructor finds the views once through mapBindings, then calls
 * invalidateAll so the first pass runs even before any bean is set.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class ItemDialogFiveCardDetailBindingImpl extends ItemDialogFiveCardDetailBinding  {

    /**
     * No other layouts are included here, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that executeBindings never writes are found by id and take the slots after the
        // tagged ones: layoutUnlocked goes to index 4 and layoutContent to index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutUnlocked, 4);
        sViewsWithIds.put(R.id.layoutContent, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemDialogFiveCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-slot array. Indexes 0 to 3 hold the
        // root and the views the bindings write, and 4 to 5 hold the id-found views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDialogFiveCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must line up with the super constructor's parameters: layoutContent is
        // slot 5, layoutUnlocked 4, tvContent 2 and tvTitle 1. A shifted index either binds the
        // wrong view or fails the cast during inflation.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 on its own makes executeBindings
                // refresh every view. It also replaces the all-ones value that the field
                // initializer gave mDirtyFlags before the constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed: 0x1 comes from setItemBean and 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the itemBean variable. Any other id returns false so the caller knows it was not
        // taken, and a value that is not a CardBean throws on the cast.
        if (1 == variableId) {
            setItemBean((com.melrivan.core_model.entity.CardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean ItemBean) {
        // The bean is stored before the bit is raised, so the scheduled pass reads the new value.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the bindable itemBean changed, separately from the view
        // refresh.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so outside changes never
        // mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step matters. A setItemBean that arrives
            // during this pass raises a fresh bit and gets its own pass instead of being lost.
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
                // With a null bean all four locals keep their defaults, so the views get null text
                // and resource id 0.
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
        // Mask 0x3 covers both the bean bit and the invalidate bit, so either one refreshes all
        // four views together.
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
