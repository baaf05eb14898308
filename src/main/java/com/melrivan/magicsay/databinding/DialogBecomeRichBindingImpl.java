/*
 * Binds the become-rich dialog layout. It finds a frame root holding two image views and a Lottie
 * animation view, and hands those views to the parent binding. A view model can be attached, but
 * no view reads it. Construction maps the views, tags the root and schedules one rebind, and
 * executeBindings then only clears the pending flag.
 */
package com.melrivan.magicsay.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class DialogBecomeRichBindingImpl extends DialogBecomeRichBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is the root, so these three fill
        // slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg0, 1);
        sViewsWithIds.put(R.id.ivBg1, 2);
        sViewsWithIds.put(R.id.lottieAnimationView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBecomeRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBecomeRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks everything dirty; any nonzero value makes hasPendingBindings return
            // true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    @SuppressLint("VisibleForTests")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model variable; any other id is refused with false.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogBecomeRichVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model only; it sets no dirty bit and requests no rebind, because nothing in the
     * layout reads it.
     */
    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogBecomeRichVm ViewModel) {
        // Update to field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }

}
