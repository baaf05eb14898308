/*
 * Keeps the sharp-tongue dialog views in step with a DialogSharpTongueVm. Setting the model, or
 * changing either of its two observable strings, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the bits, reads only the values whose bits are set, and
 * applies click listeners, the icon image and the content text. The two observable fields are
 * registered in local slots 0 and 1 by updateRegistration, so onFieldChange can tell which one
 * changed. The flag mapping at the end of the class names each bit.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class DialogSharpTongueBindingImpl extends DialogSharpTongueBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed here, in slots 7 to 10; views with
     * expressions take slots 1 to 6 from their layout tags during mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTop, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSharpTongueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSharpTongueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are obsIconPath in slot 0 and obsContent in slot 1.
        super(bindingComponent, root, 2
            , (com.melrivan.core_ui.widget.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the mapped views once they have been placed in their slots.
        this.btnShare.setTag(null);
        this.ivClearCircle.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvFutureForecast.setTag(null);
        this.tvWeeklySummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Each mask in executeBindings (0xc, 0xd, 0xe)
                // includes it, so every group of views is rebound.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setViewModel reports through notifyPropertyChanged, so it selects
        // the viewModel variable; any other id returns false.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogSharpTongueVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogSharpTongueVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new model rereads the listeners, the
            // icon path and the content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsIconPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsIconPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObsIconPath, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelObsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another rebind, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsIconPathGet = null;
        java.lang.String viewModelObsContentGet = null;
        com.melrivan.magicsay.app.vm.DialogSharpTongueVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnShareClickListenerObsGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListenerObsGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnFutureForecastClickListenerObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsIconPath = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnImageClickListenerObsGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnWeeklySummaryClickListenerObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsContent = null;

        // 0xf covers all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is viewModel (0x4) plus invalidate-all (0x8). The listeners come from plain
            // getters that are not observed, so they are reread only when the model itself
            // changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read the click listeners of viewModel
                        viewModelOnShareClickListenerObsGet = viewModel.getOnShareClickListener();
                        viewModelOnBackClickListenerObsGet = viewModel.getOnBackClickListener();
                        viewModelOnFutureForecastClickListenerObsGet = viewModel.getOnFutureForecastClickListener();
                        viewModelOnImageClickListenerObsGet = viewModel.getOnImageClickListener();
                        viewModelOnWeeklySummaryClickListenerObsGet = viewModel.getOnWeeklySummaryClickListener();
                    }
            }
            // 0xd is obsIconPath (0x1), viewModel and invalidate-all. For example, setting
            // obsIconPath leaves dirty at 0x1: 0x1 & 0xd is nonzero, but 0x1 & 0xe is 0, so the
            // content is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsIconPath
                        viewModelObsIconPath = viewModel.getObsIconPath();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the model
                    // or field is null, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelObsIconPath);


                    if (viewModelObsIconPath != null) {
                        // read viewModel.obsIconPath.get()
                        viewModelObsIconPathGet = viewModelObsIconPath.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsContent
                        viewModelObsContent = viewModel.getObsContent();
                    }
                    // Same registration for slot 1; with a null model, viewModelObsContent stays
                    // null and its listener is removed.
                    updateRegistration(1, viewModelObsContent);


                    if (viewModelObsContent != null) {
                        // read viewModel.obsContent.get()
                        viewModelObsContentGet = viewModelObsContent.get();
                    }
            }
        }
        // With a null model, each listener stays null, so all five views have their click
        // listeners cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnShare.setOnClickListener(viewModelOnShareClickListenerObsGet);
            this.ivClearCircle.setOnClickListener(viewModelOnBackClickListenerObsGet);
            this.ivIcon.setOnClickListener(viewModelOnImageClickListenerObsGet);
            this.tvFutureForecast.setOnClickListener(viewModelOnFutureForecastClickListenerObsGet);
            this.tvWeeklySummary.setOnClickListener(viewModelOnWeeklySummaryClickListenerObsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the current path, which stays null when the model or its field is null.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, viewModelObsIconPathGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or field leaves viewModelObsContentGet null before it is handed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsIconPath
        flag 1 (0x2L): viewModel.obsContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
