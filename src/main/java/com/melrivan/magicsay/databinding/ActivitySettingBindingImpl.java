/*
 * Binds the settings screen layout to a SettingVm so that six views get their click handlers from
 * the view model. The constructor resolves the layout's views into a slot array, hands them to the
 * abstract parent, clears their binding tags and schedules a first pass. setViewModel sets a dirty
 * bit and requests a rebind. executeBindings takes and clears the dirty bits under the lock, reads
 * six OnQuickInterceptClick listeners from the view model and installs them on the back icon, four
 * item rows and the delete-account text. No observable is tracked, so the listeners change only
 * when the view model is replaced or everything is invalidated.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.magicsay.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding expression are found by id through this table, so
        // ivPlaqueOther fills slot 7; slots 0 to 6 are found by their binding tags instead.
        sViewsWithIds.put(R.id.ivPlaqueOther, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, indices 0 to 7, which matches the highest index used in the table and
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables. The slot order
        // here must follow the parent constructor's parameter order, so slot 2 becomes
        // itemFeedBack and slot 1 becomes ivBackCircle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views, which leaves each
        // view's tag free.
        this.itemFeedBack.setTag(null);
        this.itemLogOut.setTag(null);
        this.itemPrivacyPolicy.setTag(null);
        this.itemTermsOfService.setTag(null);
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeleteAccount.setTag(null);
        // Links this binding to the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: only bit 1 (0x2) is set. The 0x3 mask
                // in executeBindings includes that bit, so a full refresh reinstalls all listeners
                // even when no view model has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed.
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
        // Only variable id 7 is accepted, the same id that setViewModel sends to
        // notifyPropertyChanged. Any other id returns false so the caller knows nothing was
        // stored, and an object of another type fails the cast.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.SettingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.SettingVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 (0x1) marks the view model as changed. The OR keeps any full-refresh bit that
            // is still pending.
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
        // The dirty bits are copied and zeroed inside the lock. A change made while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnQuickInterceptClick viewModelOnItemTermsOfServiceClickListener = null;
        OnQuickInterceptClick viewModelOnBackClickListener = null;
        OnQuickInterceptClick viewModelOnItemFeedbackClickListener = null;
        OnQuickInterceptClick viewModelOnItemLogOutClickListener = null;
        OnQuickInterceptClick viewModelOnItemDeleteAccountClickListener = null;
        OnQuickInterceptClick viewModelOnItemPrivacyPolicyClickListener = null;
        // localize variables for thread safety
        com.melrivan.magicsay.app.vm.SettingVm viewModel = mViewModel;
        // 0x3 covers both bit 0 (new view model) and bit 1 (full refresh). With a null view model
        // all six locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemTermsOfServiceClickListener
                    viewModelOnItemTermsOfServiceClickListener = viewModel.getOnItemTermsOfServiceClickListener();
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onItemFeedbackClickListener
                    viewModelOnItemFeedbackClickListener = viewModel.getOnItemFeedbackClickListener();
                    // read viewModel.onItemLogOutClickListener
                    viewModelOnItemLogOutClickListener = viewModel.getOnItemLogOutClickListener();
                    // read viewModel.onItemDeleteAccountClickListener
                    viewModelOnItemDeleteAccountClickListener = viewModel.getOnItemDeleteAccountClickListener();
                    // read viewModel.onItemPrivacyPolicyClickListener
                    viewModelOnItemPrivacyPolicyClickListener = viewModel.getOnItemPrivacyPolicyClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null these calls install null listeners, which drops the
            // handlers from the previous view model.
            this.itemFeedBack.setOnClickListener(viewModelOnItemFeedbackClickListener);
            this.itemLogOut.setOnClickListener(viewModelOnItemLogOutClickListener);
            this.itemPrivacyPolicy.setOnClickListener(viewModelOnItemPrivacyPolicyClickListener);
            this.itemTermsOfService.setOnClickListener(viewModelOnItemTermsOfServiceClickListener);
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.tvDeleteAccount.setOnClickListener(viewModelOnItemDeleteAccountClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
