/*
 * Binds an ArchivesForecastVm to the forecast archive screen by giving ivBackCircle the view
 * model's back click listener. The constructor maps eight views, clears the lookup tags of the two
 * found without an id, and ends with invalidateAll. setViewModel or setVariable with id 7 sets bit
 * 0x1 and schedules a rebind. executeBindings then takes and zeroes mDirtyFlags under
 * synchronized(this) and applies the listener, or null when no view model is set.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class ActivityArchivesForecastBindingImpl extends ActivityArchivesForecastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPlaqueArchivesForecast, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.layoutEmpty, 5);
        sViewsWithIds.put(R.id.ivEmpty, 6);
        sViewsWithIds.put(R.id.tvEmpty, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArchivesForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7, that is read from the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArchivesForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Removes the lookup tag from ivBackCircle and, two lines down, from the root once each is
        // stored.
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups return it.
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any earlier bits with 0x2, including the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1, 0x2 or 0x3, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            // The cast fails with ClassCastException for a non-null value of another type.
            setViewModel((com.melrivan.magicsay.app.vm.ArchivesForecastVm) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.ArchivesForecastVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps 0x2 if a full rebind is already pending, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings instead of running it synchronously.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags as one locked step, so bits raised during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.magicsay.app.vm.ArchivesForecastVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;

        // 0x3 covers both bits. A null view model keeps the listener null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read com.melrivan.magicsay.app.vm.ArchivesForecastVm.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener clears any click handler set for an earlier view model.
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) viewModel changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
