/*
 * Concrete binding for the common title bar. The constructor maps five views, clears their binding
 * tags and schedules a full bind. setOnBackClick, setTitleStr and setRightStrClick each store a
 * value, set one dirty bit and request a rebind, while setRightStr only stores its value.
 * executeBindings takes and clears the bits under a lock and applies only the groups whose bits
 * are set. The 0x10 bit marks a full refresh.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewCommonTitleBarBindingImpl extends ViewCommonTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The title text view. It is held privately, and only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewCommonTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 bound views by binding tag: 0 root RelativeLayout, 1 back image, 2 title
        // text, 3 right text and 4 right icon, matching the casts and assignments below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectBack.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the title and all listeners, passing null for anything not
        // yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The 0x14, 0x12 and 0x11 masks in executeBindings
                // all include it, so this one bit rebinds every group.
                mDirtyFlags = 0x10L;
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
        // Variable ids 2, 6, 5 and 4 map to back click, title, right click and right text. Unknown
        // ids return false without touching state.
        if (2 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setRightStrClick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setRightStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules the bind. Repeated calls before it runs
        // are applied once, with the last listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setRightStrClick(@Nullable android.view.View.OnClickListener RightStrClick) {
        this.mRightStrClick = RightStrClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setRightStr(@Nullable java.lang.String RightStr) {
        this.mRightStr = RightStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock. A setter racing with the bind sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener rightStrClick = mRightStrClick;
        // Example: after only setRightStrClick, dirtyFlags is 0x4, and 0x4 & 0x14 is nonzero. So
        // just the two right-hand listeners are reset; the title and back listener are untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivRight.setOnClickListener(rightStrClick);
            this.tvRight.setOnClickListener(rightStrClick);
        }
        // Either 0x2 from setTitleStr or the 0x10 refresh rewrites the title. A null title shows
        // blank.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleStr);
        }
        // Runs on 0x1 or 0x10. A null listener removes the back image's click handling.
        if ((dirtyFlags & 0x11L) != 0) {

            this.selectBack.setOnClickListener(onBackClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): rightStrClick
        flag 3 (0x8L): rightStr
        flag 4 (0x10L): null
    flag mapping end*/
}
