/*
 * Copies a FunctionAboutTaVm's state into the about-Ta views: the card's title goes into tvTitle,
 * its getMsg text into tvContent, and the model's back and confirm listeners onto ivBackCircle and
 * btnConfirm. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The card sits in an ObservableField registered as local field 0, so
 * replacing the card refreshes the texts without touching the listeners.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Shows obsCardBean's title and hint and binds back and confirm. ivImage is wired by the activity.
 */
public class ActivityFunctionAboutTaBindingImpl extends ActivityFunctionAboutTaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivImage has no binding expression, so mapBindings finds it by its id and puts it in slot
        // 5 of the bindings array.
        sViewsWithIds.put(R.id.ivImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFunctionAboutTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four tagged views at 1 to 4, and ivImage at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFunctionAboutTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for obsCardBean. The
        // array slots map to views as 4 btnConfirm, 1 ivBackCircle, 5 ivImage, 3 tvContent and 2
        // tvTitle.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores the binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every mask in executeBindings, so both the listeners and the texts
                // are rebuilt. The flags are replaced rather than ORed, because every input is
                // read again anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that setViewModel notifies with. Any other id is left unset and reported
        // with false.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.FunctionAboutTaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.FunctionAboutTaVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit matches both the 0x6 listener mask and the 0x7 text mask, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the obsCardBean field registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelObsCardBean((androidx.databinding.ObservableField<com.melrivan.core_model.entity.CardBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsCardBean(androidx.databinding.ObservableField<com.melrivan.core_model.entity.CardBean> ViewModelObsCardBean, int fieldId) {
        // fieldId 0 stands for a change of the whole field. Only then is 0x1 set, and the true
        // result makes the base class request a rebind.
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
            // The flags are copied and cleared under one lock, so any bit set by another thread
            // while the pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.melrivan.core_model.entity.CardBean> viewModelObsCardBean = null;
        com.melrivan.core_model.entity.CardBean viewModelObsCardBeanGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        java.lang.String viewModelObsCardBeanGetTitle = null;
        java.lang.String viewModelObsCardBeanGetMsg = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnConfirmClickListener = null;
        com.melrivan.magicsay.app.vm.FunctionAboutTaVm viewModel = mViewModel;

        // Example: after a card change the flags are 0x1. Since 0x1 & 0x6 is 0, the listeners are
        // neither read nor reset, while 0x1 & 0x7 still refreshes both texts.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onConfirmClickListener
                    viewModelOnConfirmClickListener = viewModel.getOnConfirmClickListener();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsCardBean
                    viewModelObsCardBean = viewModel.getObsCardBean();
                }
                // Field 0 is registered again on each pass, so if the model now returns a
                // different ObservableField, the old one stops being watched. A null model passes
                // null, which drops the registration.
                updateRegistration(0, viewModelObsCardBean);
                if (viewModelObsCardBean != null) {
                    // read viewModel.obsCardBean.get()
                    viewModelObsCardBeanGet = viewModelObsCardBean.get();
                }
                // With no model, no field or no card, both strings stay null and the two text
                // views are cleared.
                if (viewModelObsCardBeanGet != null) {
                    // read viewModel.obsCardBean.get().title
                    viewModelObsCardBeanGetTitle = viewModelObsCardBeanGet.getTitle();
                    // read viewModel.obsCardBean.get().hint
                    viewModelObsCardBeanGetMsg = viewModelObsCardBeanGet.getMsg();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model gives null listeners, which removes any earlier click handlers.
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.btnConfirm.setOnClickListener(viewModelOnConfirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter leaves a TextView alone when its text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelObsCardBeanGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsCardBeanGetMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCardBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
