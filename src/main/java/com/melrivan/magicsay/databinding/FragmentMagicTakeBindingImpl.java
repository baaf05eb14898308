/*
 * Connects a MagicTakeFragmentVm to the views of a camera-take layout. The constructor resolves
 * every view into a slot of one bindings array and passes them to the parent's typed fields.
 * executeBindings then copies the view model's two click handlers onto ivMainAboutMe and
 * ivMainAboutTa. The only shared state is the mDirtyFlags bitmask, guarded by synchronized(this):
 * setViewModel, setVariable and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them before touching any view.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class FragmentMagicTakeBindingImpl extends FragmentMagicTakeBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slot in the bindings array. Slots 0 to 2 are not listed
        // here, because they belong to the root and the two image views that receive click
        // handlers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frontBackCameraView, 3);
        sViewsWithIds.put(R.id.ivMagicMirror, 4);
        sViewsWithIds.put(R.id.ivMagicMirrorSwitch, 5);
        sViewsWithIds.put(R.id.ivMagicMirrorTake, 6);
        sViewsWithIds.put(R.id.groupTake, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
        sViewsWithIds.put(R.id.guideLineSwitch, 9);
        sViewsWithIds.put(R.id.guideLineBottom, 10);
        sViewsWithIds.put(R.id.layoutOpenCamera, 11);
        sViewsWithIds.put(R.id.tvOpenCamera1, 12);
        sViewsWithIds.put(R.id.tvOpenCamera2, 13);
        sViewsWithIds.put(R.id.ivOpenCamera, 14);
    }

    public FragmentMagicTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 must exceed the highest slot used: ivOpenCamera sits at 14, so
        // slots 0 through 14 fit exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMagicTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts follow the parent
        // constructor's parameter order, not slot order; for example, guideLineBottom is
        // bindings[10] while guideLineTop is bindings[8]. Reordering these arguments would assign
        // views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (com.melrivan.magicsay.app.widget.FrontBackCameraView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags on the views that carry bindings so the binding markers are not left on
        // them after lookup.
        this.ivMainAboutMe.setTag(null);
        this.ivMainAboutTa.setTag(null);
        this.vpLayout.setTag(null);
        setRootTag(root);
        // Forces the first bind so the listeners are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with just the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a view model change or a full rebind, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the same id setViewModel notifies, is accepted. Any other id returns
        // false so the caller knows nothing was applied; a value of the wrong type fails the cast
        // with ClassCastException.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.MagicTakeFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MagicTakeFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings pass re-reads the handlers from the new
            // view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules executeBindings; the listeners are not updated before this method
        // returns.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melrivan.magicsay.app.vm.MagicTakeFragmentVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickJavaLangObjectNull = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnAboutTaClick = null;

        // The mask 0x3 covers both the viewModel bit and the full-rebind bit, so either one
        // triggers reading the handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both handlers stay null.
                if (viewModel != null) {
                    // read viewModel.onAboutMeClick
                    viewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickJavaLangObjectNull = viewModel.getOnAboutMeClick();
                    // read viewModel.onAboutTaClick
                    viewModelOnAboutTaClick = viewModel.getOnAboutTaClick();
                }
        }
        // Runs even when the handlers are null, so a cleared view model removes the old click
        // listeners instead of leaving stale ones attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMainAboutMe.setOnClickListener(viewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickJavaLangObjectNull);
            this.ivMainAboutTa.setOnClickListener(viewModelOnAboutTaClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
