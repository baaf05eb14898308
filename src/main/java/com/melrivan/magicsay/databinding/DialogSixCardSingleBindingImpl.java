/*
 * Keeps the views of the six-card dialog in step with a DialogSixCardSingleVm by recording what
 * changed as bits in a mask and applying only the affected view updates. setViewModel and the
 * three observable callbacks (one-key visibility, key-password visibility, price) each OR one bit
 * into mDirtyFlags. The binding framework later calls executeBindings, which copies and clears
 * that mask under the object lock. Each group of view updates has a guard mask that combines its
 * own bit with the view-model bit 0x8 and the full-refresh bit 0x10, so a new view model or
 * invalidateAll refreshes everything, while a single observable change touches only its own views.
 * Reading an observable also re-registers it, which routes its later changes back through
 * onFieldChange.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogSixCardSingleVm;

public class DialogSixCardSingleBindingImpl extends DialogSixCardSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions take slots 6 and 7 of the array
        // mapBindings fills, matching the bindings[6] and bindings[7] casts below; slots 0 to 5
        // hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvAutoSave, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 5 with no id, so it is held privately here; it gets the password click
     * listener, and its visibility follows obsKeyPasswordVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the mask to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public DialogSixCardSingleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into an 8-slot array: six bound views plus rvList and tvAutoSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSixCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, local ids 0 to 2, which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.layoutOneKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.oneKeyOpen.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; with no view model set by then, every view gets its
        // default (hidden, disabled, no listeners, null text).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10; because 0x10 is part of every guard mask in
                // executeBindings, the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a callback after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view-model id returns false, so callers can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // 7 is the generated id of the "viewModel" variable
        if (7 == variableId) {
            setViewModel((DialogSixCardSingleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogSixCardSingleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the listener group and, through the combined masks, every observable
            // group, since each must be re-read from the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change of the binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsOneKeyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsOneKeyVisibility(androidx.databinding.ObservableBoolean ViewModelObsOneKeyVisibility, int fieldId) {
        // fieldId 0 is what these observables report when their whole value is set; any other id
        // is ignored and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsKeyPasswordVisibility(androidx.databinding.ObservableBoolean ViewModelObsKeyPasswordVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside the lock means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelObsOneKeyVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        int viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsOneKeyVisibility = null;
        int viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = 0;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;
        java.lang.String viewModelObsPriceGet = null;

        // 0x1f covers the five change bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: a price change sets only 0x4; 0x4 & 0x19, 0x4 & 0x18 and 0x4 & 0x1a are
                // all 0, while 0x4 & 0x1c is 4, so only the price text is re-read and set.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.obsOneKeyVisibility
                        viewModelObsOneKeyVisibility = mViewModel.getObsOneKeyVisibility();
                    }
                    // Runs even when the view model is null, so slot 0 no longer follows an
                    // earlier view model's observable.
                    updateRegistration(0, viewModelObsOneKeyVisibility);

                    if (viewModelObsOneKeyVisibility != null) {
                        // read viewModel.obsOneKeyVisibility.get()
                        viewModelObsOneKeyVisibilityGet = viewModelObsOneKeyVisibility.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObsOneKeyVisibilityGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read viewModel.obsOneKeyVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE = ((viewModelObsOneKeyVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                if ((dirtyFlags & 0x18L) != 0) {


                        // With no view model, all four listeners stay null and the views' click
                        // listeners are replaced with null below.
                        if (mViewModel != null) {
                            // read viewModel.onBackClickListener
                            viewModelOnBackClickListener = mViewModel.getOnBackClickListener();
                            // read viewModel.onOneKeyOpenClickListener
                            viewModelOnOneKeyOpenClickListener = mViewModel.getOnOneKeyOpenClickListener();
                            // read viewModel.onPassWordClickListener
                            viewModelOnPassWordClickListener = mViewModel.getOnPassWordClickListener();
                            // read viewModel.onJukeboxClickListener
                            viewModelOnJukeboxClickListener = mViewModel.getOnJukeboxClickListener();
                        }
                }


                if ((dirtyFlags & 0x1aL) != 0) {



                        if (mViewModel != null) {
                            // read viewModel.obsKeyPasswordVisibility
                            viewModelObsKeyPasswordVisibility = mViewModel.getObsKeyPasswordVisibility();
                        }
                        // Like slot 0, this re-registration follows whatever observable the
                        // current view model returns, or none.
                        updateRegistration(1, viewModelObsKeyPasswordVisibility);


                        if (viewModelObsKeyPasswordVisibility != null) {
                            // read viewModel.obsKeyPasswordVisibility.get()
                            viewModelObsKeyPasswordVisibilityGet = viewModelObsKeyPasswordVisibility.get();
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelObsKeyPasswordVisibilityGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = ((viewModelObsKeyPasswordVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if ((dirtyFlags & 0x1cL) != 0) {



                        if (mViewModel != null) {
                            // read viewModel.obsPrice
                            viewModelObsPrice = mViewModel.getObsPrice();
                        }
                        updateRegistration(2, viewModelObsPrice);


                        if (viewModelObsPrice != null) {
                            // read viewModel.obsPrice.get()
                            viewModelObsPriceGet = viewModelObsPrice.get();
                        }
                }
        }
        // Listeners change only with a new view model or a full refresh, never on an observable
        // change.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.mboundView5.setOnClickListener(viewModelOnPassWordClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // INVISIBLE keeps the layout's space when hidden, and setEnabled uses the same flag,
            // so a hidden one-key layout is also disabled.
            this.layoutOneKey.setVisibility(viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE);
            this.layoutOneKey.setEnabled(viewModelObsOneKeyVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // GONE, unlike the INVISIBLE used for layoutOneKey, also frees the space this text
            // view takes.
            this.mboundView5.setVisibility(viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or an unset price, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsOneKeyVisibility
        flag 1 (0x2L): viewModel.obsKeyPasswordVisibility
        flag 2 (0x4L): viewModel.obsPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.obsOneKeyVisibility.get() is false
        flag 6 (0x40L): viewModel.obsOneKeyVisibility.get() is true
        flag 7 (0x80L): viewModel.obsKeyPasswordVisibility.get() is false
        flag 8 (0x100L): viewModel.obsKeyPasswordVisibility.get() is true
    flag mapping end*/
}
