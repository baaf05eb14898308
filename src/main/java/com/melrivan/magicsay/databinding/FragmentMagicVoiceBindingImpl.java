/*
 * Connects a MagicVoiceFragmentVm to the views of the fragment_magic_voice layout. The constructor
 * places every view in a 14-slot bindings array and hands them to the parent's fields in parameter
 * order. executeBindings copies three click handlers from the view model onto ivMagicMirrorTake,
 * ivMainAboutMe and ivMainAboutTa. A single mDirtyFlags bitmask under synchronized(this) records
 * what changed: setViewModel, setVariable and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them before updating listeners.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class FragmentMagicVoiceBindingImpl extends FragmentMagicVoiceBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression. Slot 0 (the root
        // vibrateLayout) and slots 1 to 3 (the three click-bound image views) are absent, because
        // they are reached through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMagicMirrorFace, 4);
        sViewsWithIds.put(R.id.ivMagicMirrorWave, 5);
        sViewsWithIds.put(R.id.ivMagicMirror, 6);
        sViewsWithIds.put(R.id.ivMainVoice, 7);
        sViewsWithIds.put(R.id.guideLineTop, 8);
        sViewsWithIds.put(R.id.guideLineBottom, 9);
        sViewsWithIds.put(R.id.guideLineStartFace, 10);
        sViewsWithIds.put(R.id.guideLineTopFace, 11);
        sViewsWithIds.put(R.id.guideLineEndFace, 12);
        sViewsWithIds.put(R.id.guideLineBottomFace, 13);
    }

    public FragmentMagicVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, where guideLineBottomFace at 13 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMagicVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // first argument, guideLineBottom, is bindings[9], and ivMainAboutTa is bindings[3]. Zero
        // local fields means nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.melrivan.magicsay.app.widget.wave.WaveProgress) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.melrivan.magicsay.app.widget.VibrateConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the four views that were located through them.
        this.ivMagicMirrorTake.setTag(null);
        this.ivMainAboutMe.setTag(null);
        this.ivMainAboutTa.setTag(null);
        this.vibrateLayout.setTag(null);
        setRootTag(root);
        // Guarantees the three listeners are applied at least once, set to null if no view model
        // exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-rebind bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means either the view model changed or a full rebind is queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 7, matching the id setViewModel notifies. Other ids return false, and a
        // value that is not a MagicVoiceFragmentVm fails the cast.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.MagicVoiceFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MagicVoiceFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all three handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it, so the listeners change later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an update during the pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.melrivan.magicsay.app.vm.MagicVoiceFragmentVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnTakeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnTakeClickListenerJavaLangObjectNull = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickJavaLangObjectNull = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnAboutTaClick = null;

        // Mask 0x3 matches either the viewModel bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three handlers null.
                if (viewModel != null) {
                    // read viewModel.onTakeClickListener
                    viewModelOnTakeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnTakeClickListenerJavaLangObjectNull = viewModel.getOnTakeClickListener();
                    // read viewModel.onAboutMeClick
                    viewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickJavaLangObjectNull = viewModel.getOnAboutMeClick();
                    // read viewModel.onAboutTaClick
                    viewModelOnAboutTaClick = viewModel.getOnAboutTaClick();
                }
        }
        // Applies the handlers even when null, which detaches any previously set listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMagicMirrorTake.setOnClickListener(viewModelOnTakeClickListenerAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutMeClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnAboutTaClickAndroidxDatabindingViewDataBindingSafeUnboxViewModelOnTakeClickListenerJavaLangObjectNull);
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
