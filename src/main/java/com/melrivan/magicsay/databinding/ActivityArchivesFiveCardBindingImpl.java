/*
 * Binds an ArchivesFiveCardVm to the five-card archive screen. The constructor locates eleven
 * views in the inflated tree, passes most of them to the superclass, keeps the root and one text
 * view itself, and then marks the whole binding dirty. setViewModel, or setVariable with id 7,
 * stores the view model and raises a dirty bit. executeBindings later takes and clears the bits
 * and copies the view model's back and more click listeners onto ivBackCircle and mboundView2.
 * mDirtyFlags is the state these methods share, and every method here reads or writes it inside
 * synchronized(this).
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class ActivityArchivesFiveCardBindingImpl extends ActivityArchivesFiveCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPlaqueArchivesFiveCard, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.rvCardList, 7);
        sViewsWithIds.put(R.id.layoutEmpty, 8);
        sViewsWithIds.put(R.id.ivEmpty, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityArchivesFiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array: one more than the highest slot, 10, used in the
        // table and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArchivesFiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // change to handle. Arguments follow the superclass parameter order, not slot order; for
        // example, slot 9 comes second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag on each view found without an id (slots 1, 0 and 2) once it has been
        // mapped.
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass never meets an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value or a pending 0x1
                // becomes 0x2. executeBindings tests both bits with one mask, so the pass does the
                // same work either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that exists before
            // invalidateAll first runs.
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
            // A non-null argument of another type throws ClassCastException at this cast.
            setViewModel((com.melrivan.magicsay.app.vm.ArchivesFiveCardVm) variable);
        }
        else {
            // Other ids change nothing and return false, so the caller can tell the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.ArchivesFiveCardVm ViewModel) {
        // The view model is stored before the bit is raised, so the next executeBindings reads
        // this instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind. Right after construction the flags are 0x2, and this
            // makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 7, then schedules executeBindings instead of running
        // it now.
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
            // Copies and zeroes the flags in one locked step. A setViewModel that races this pass
            // raises a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.magicsay.app.vm.ArchivesFiveCardVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnMoreClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;

        // Mask 0x3 covers both bits, so a new view model (0x1 & 0x3 = 0x1) or a full rebind (0x2)
        // both lead to a fresh read. A null view model leaves both listeners null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read com.melrivan.magicsay.app.vm.ArchivesFiveCardVm.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read com.melrivan.magicsay.app.vm.ArchivesFiveCardVm.onMoreClickListener
                    viewModelOnMoreClickListener = viewModel.getOnMoreClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a null listener removes any listener left over from an earlier view model.
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView2.setOnClickListener(viewModelOnMoreClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) viewModel changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
