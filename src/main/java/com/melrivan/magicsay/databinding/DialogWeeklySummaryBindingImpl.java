/*
 * Drives the weekly-summary dialog from a DialogWeeklySummaryVm: eight click targets take
 * listeners from the view model, the icon image follows obsIconPath, and the content text follows
 * obsContent. Changes are recorded as bits in mDirtyFlags: 0x1 for the icon path, 0x2 for the
 * content, 0x4 for a new view model and 0x8 for a full refresh. executeBindings later copies and
 * clears that mask under the lock and runs only the update groups whose masks intersect it.
 * Reading each observable also re-registers it in its local slot, so its later changes return
 * through onFieldChange and set the matching bit.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogWeeklySummaryVm;

public class DialogWeeklySummaryBindingImpl extends DialogWeeklySummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no bound expressions and fill slots 10 to 14; slots 0 to 9
        // are the views that carry bindings.
        sViewsWithIds.put(R.id.layoutDialog, 10);
        sViewsWithIds.put(R.id.layoutTop, 11);
        sViewsWithIds.put(R.id.layoutBottom, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.view2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x8, so the
     * binding reads as pending from construction on.
     */
    private long mDirtyFlags = -1L;
    public DialogWeeklySummaryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: ten bound views plus the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogWeeklySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, local ids 0 and 1, match onFieldChange. Arguments follow the
        // superclass parameter order, not slot order: btnShare is slot 6 and ivClear is slot 8.
        super(bindingComponent, root, 2
            , (com.melrivan.core_ui.widget.RoundTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to locate these views.
        this.btnShare.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearCircle.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutJukebox.setTag(null);
        this.layoutShare.setTag(null);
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
                // 0x8 is part of all three guard masks, so the next pass sets every listener, the
                // image and the text.
                mDirtyFlags = 0x8L;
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
        // 7 is the generated id of the "viewModel" variable
        if (7 == variableId) {
            setViewModel((DialogWeeklySummaryVm) variable);
        }
        else {
            // Any id other than the view-model id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogWeeklySummaryVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in each guard mask, so a new view model re-reads the listeners and both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsIconPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsIconPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObsIconPath, int fieldId) {
        // Only fieldId 0, the whole-value change these observable fields report, marks the icon
        // bit; other ids return false and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock keeps a concurrent change from being wiped;
            // it sets a new bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnShareClickListener = null;
        java.lang.String viewModelObsContentGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnFutureForecastClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnImageClickListener = null;
        java.lang.String viewModelObsIconPathGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsIconPath = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnSharpTongueClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsContent = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;

        // Example: setting obsContent marks 0x2; 0x2 & 0xc and 0x2 & 0xd are 0, while 0x2 & 0xe is
        // 2, so only the content text is re-read and applied.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                        // With a null view model, all six listeners stay null and the click
                        // listeners below are cleared.
                        if (mViewModel != null) {
                            // read viewModel.onBackClickListener
                            viewModelOnBackClickListener = mViewModel.getOnBackClickListener();
                            // read viewModel.onShareClickListener
                            viewModelOnShareClickListener = mViewModel.getOnShareClickListener();
                            // read viewModel.onFutureForecastClickListener
                            viewModelOnFutureForecastClickListener = mViewModel.getOnFutureForecastClickListener();
                            // read viewModel.onImageClickListener
                            viewModelOnImageClickListener = mViewModel.getOnImageClickListener();
                            // read viewModel.onSharpTongueClickListener
                            viewModelOnSharpTongueClickListener = mViewModel.getOnSharpTongueClickListener();
                            // read viewModel.onJukeboxClickListener
                            viewModelOnJukeboxClickListener = mViewModel.getOnJukeboxClickListener();
                        }
                }


                if ((dirtyFlags & 0xdL) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.obsIconPath
                            viewModelObsIconPath = mViewModel.getObsIconPath();
                        }
                        // Runs even with a null view model, so slot 0 stops following an earlier
                        // view model's observable.
                        updateRegistration(0, viewModelObsIconPath);


                        if (viewModelObsIconPath != null) {
                            // read viewModel.obsIconPath.get()
                            viewModelObsIconPathGet = viewModelObsIconPath.get();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (mViewModel != null) {
                            // read viewModel.obsContent
                            viewModelObsContent = mViewModel.getObsContent();
                        }
                        // Slot 1 is re-registered the same way for the content observable.
                        updateRegistration(1, viewModelObsContent);


                        if (viewModelObsContent != null) {
                            // read viewModel.obsContent.get()
                            viewModelObsContentGet = viewModelObsContent.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The share listener serves both btnShare and layoutShare, and the back listener
            // serves both ivClear and ivClearCircle, so either view of each pair triggers the same
            // action.
            this.btnShare.setOnClickListener(viewModelOnShareClickListener);
            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.ivClearCircle.setOnClickListener(viewModelOnBackClickListener);
            this.ivIcon.setOnClickListener(viewModelOnImageClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.layoutShare.setOnClickListener(viewModelOnShareClickListener);
            this.tvFutureForecast.setOnClickListener(viewModelOnFutureForecastClickListener);
            this.tvWeeklySummary.setOnClickListener(viewModelOnSharpTongueClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when there is no view model or the path is unset.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, viewModelObsIconPathGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Text is set from null when there is no view model or the content is unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsIconPath
        flag 1 (0x2L): viewModel.obsContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
