/*
 * Binds the select-pay dialog layout to fields that hold its views. The layout has no variables or
 * observed fields, so the binding only tracks whether a rebind is pending. The constructor asks
 * mapBindings for 11 slots, with the root FrameLayout in slot 0 and the ten views listed in
 * sViewsWithIds in slots 1 to 10. It hands those views to the superclass, tags the root and
 * schedules the first rebind through invalidateAll.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class DialogSelectPayBindingImpl extends DialogSelectPayBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the superclass call must read the same
     * slots, e.g. btnConfirmPay sits in slot 10 and is passed first.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_unlocked_vip_select_pay_parent, 1);
        sViewsWithIds.put(R.id.layoutSelectPayWechat, 2);
        sViewsWithIds.put(R.id.tvSelectPayWechat, 3);
        sViewsWithIds.put(R.id.ivSelectPayWechat, 4);
        sViewsWithIds.put(R.id.ivUnlockedVipWechat, 5);
        sViewsWithIds.put(R.id.layoutSelectPayAlipay, 6);
        sViewsWithIds.put(R.id.tvSelectPayAlipay, 7);
        sViewsWithIds.put(R.id.ivSelectPayAlipay, 8);
        sViewsWithIds.put(R.id.ivUnlockedVipAlipay, 9);
        sViewsWithIds.put(R.id.btnConfirmPay, 10);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public DialogSelectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSelectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is watched here.
        super(bindingComponent, root, 0
            , (com.melrivan.core_ui.widget.RoundTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has placed the view in its slot.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, so the id and value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
