/*
 * Keeps the login-info screen's birthday text and enter button in step with a LoginInfoVm.
 * setViewModel, invalidateAll and changes to the observed obsBirthday field each set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. The click listener depends on the view model
 * alone, so a birthday change rewrites the text but leaves the listener as it is.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows obsBirthday and binds the enter button; the activity handles taps on the birthday itself.
 */
public class ActivityLoginInfoBindingImpl extends ActivityLoginInfoBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view here is found by id alone; the root, tvBirthday and btnEnter are
        // all matched through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvBirthday at 1 and btnEnter at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration on viewModel.obsBirthday.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags were only needed to find the views during mapping, so they are cleared.
        this.btnEnter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so the next pass rebinds the
                // listener and the text even before a view model is set.
                mDirtyFlags = 0x4L;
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
        // 7 is the id of the viewModel variable; any other id returns false and stores nothing.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.LoginInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.LoginInfoVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so replacing the view model refreshes both the listener and
            // the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; a change from any other slot is ignored.
                return onChangeViewModelObsBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBirthday, int fieldId) {
        // A fieldId of 0 means the whole value changed. It sets 0x1, which matches mask 0x7 but
        // not 0x6, so only the text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the lock, so a change that arrives during the pass sets new
            // bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBirthday = null;
        java.lang.String viewModelObsBirthdayGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnEnterClick = null;
        com.melrivan.magicsay.app.vm.LoginInfoVm viewModel = mViewModel;

        // Example: if only obsBirthday changed, dirtyFlags is 0x1. Then 0x1 & 0x6 is 0, so the
        // listener is skipped, and 0x1 & 0x7 is 1, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEnterClick
                    viewModelOnEnterClick = viewModel.getOnEnterClick();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsBirthday
                    viewModelObsBirthday = viewModel.getObsBirthday();
                }
                // This moves the slot 0 observer onto the current field. With a null view model it
                // passes null, which drops the old registration.
                updateRegistration(0, viewModelObsBirthday);
                if (viewModelObsBirthday != null) {
                    // read viewModel.obsBirthday.get()
                    viewModelObsBirthdayGet = viewModelObsBirthday.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model this sets a null listener.
            this.btnEnter.setOnClickListener(viewModelOnEnterClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text becomes null when either the view model or obsBirthday is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelObsBirthdayGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsBirthday
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
