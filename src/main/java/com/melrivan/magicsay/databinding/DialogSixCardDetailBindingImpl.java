/*
 * Binds the detail dialog layout to a DialogSixCardDetailVm, wiring the back listener onto ivClear
 * and the jukebox listener onto layoutJukebox. It watches no observables, so the listeners change
 * only when setViewModel or invalidateAll marks the flags and executeBindings reads them again.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class DialogSixCardDetailBindingImpl extends DialogSixCardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvList and tvAutoSave are located by id at slots 3 and 4. Slots 0 to 2 are the root and
        // the two image views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvAutoSave, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DialogSixCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSixCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange can only
        // return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Together with the view-model bit 0x1, it makes
                // up the 0x3 mask that executeBindings tests.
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
        // Only variable id 7 is accepted and cast to DialogSixCardDetailVm. Other ids return false
        // and change nothing.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogSixCardDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogSixCardDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing under the lock means a setViewModel call during binding leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.magicsay.app.vm.DialogSixCardDetailVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;

        // dirty bits: 0x1 viewModel, 0x2 full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both listeners null, which removes any click handlers
                // set earlier.
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onJukeboxClickListener
                    viewModelOnJukeboxClickListener = viewModel.getOnJukeboxClickListener();
                }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners are reapplied. With no bits set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
        }
    }
}
