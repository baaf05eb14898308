/*
 * Binds a DialogInputPasswordVm to the password dialog. The close icon gets the model's back-click
 * listener, the edit text gets its text-changed callback, and the confirm view's enabled state
 * follows the model's ObservableBoolean. Three dirty bits drive executeBindings: 0x1 when the
 * observable fires, 0x2 when a new model is set and 0x4 for a full invalidate. A new model or an
 * invalidate re-reads the listeners and the observable, while an observable change re-reads only
 * its value, so the listener wiring is not redone on every toggle.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Binds close, feeds typed text to onPasswordTextListener and enables confirm from obsConfirmEnable.
 */
public class DialogInputPasswordBindingImpl extends DialogInputPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 4; slots 1 to 3 hold the views with expressions
        // and slot 0 is the root, which gives an array of 5.
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public DialogInputPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks obsConfirmEnable so that its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // These four views were located by their binding tags, and the tags are cleared once
        // mapping is done.
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidate re-applies the
                // listeners and the enabled state.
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
        // 7 is the id this class uses for viewModel; any other id leaves variableSet false to
        // report that it was not handled.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogInputPasswordVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogInputPasswordVm ViewModel) {
        // The model is assigned before 0x2 is marked so the next executeBindings reads it;
        // notifyPropertyChanged(7) then announces the viewModel change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsConfirmEnable(androidx.databinding.ObservableBoolean ViewModelObsConfirmEnable, int fieldId) {
        // Field id 0 means the whole observable changed, which is how ObservableBoolean reports
        // set(); returning true marks the binding for a rebind.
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
            // Flags are copied and reset under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelObsConfirmEnable = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPasswordTextListener = null;
        boolean viewModelObsConfirmEnableGet = false;
        com.melrivan.magicsay.app.vm.DialogInputPasswordVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the flags are 0x2, so 0x2 & 0x6 is nonzero and both
            // listeners are read; after an observable change alone the flags are 0x1, 0x1 & 0x6 is
            // 0, and the listeners are left as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onPasswordTextListener
                    viewModelOnPasswordTextListener = viewModel.getOnPasswordTextListener();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsConfirmEnable
                    viewModelObsConfirmEnable = viewModel.getObsConfirmEnable();
                }
                // Moves the observation in local field 0 to the current observable, or drops it
                // when the model or its observable is null.
                updateRegistration(0, viewModelObsConfirmEnable);
                if (viewModelObsConfirmEnable != null) {
                    // read viewModel.obsConfirmEnable.get()
                    viewModelObsConfirmEnableGet = viewModelObsConfirmEnable.get();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model clears the close icon's click listener; only the on-text-changed part
            // of the watcher is ever supplied.
            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnPasswordTextListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value defaults to false, so a null model or a null observable leaves confirm
            // disabled.
            this.tvConfirm.setEnabled(viewModelObsConfirmEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsConfirmEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
