/*
 * Binds the six-card dialog layout to a DialogSixCardVm. setViewModel, a change in either of the
 * two watched observables, or invalidateAll each OR a bit into mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits in one step. It
 * refreshes only what the bits' masks cover: four click listeners, the visibility of mboundView4
 * and the text of oneKeyOpen.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class DialogSixCardBindingImpl extends DialogSixCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 23 are views located by resource id. Slots 0 to 4 have no entry here; the
        // root and the bound views among them get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutCards, 5);
        sViewsWithIds.put(R.id.layoutCard0, 6);
        sViewsWithIds.put(R.id.tvTitle0, 7);
        sViewsWithIds.put(R.id.ivCard0, 8);
        sViewsWithIds.put(R.id.layoutCard1, 9);
        sViewsWithIds.put(R.id.tvTitle1, 10);
        sViewsWithIds.put(R.id.ivCard1, 11);
        sViewsWithIds.put(R.id.layoutCard2, 12);
        sViewsWithIds.put(R.id.tvTitle2, 13);
        sViewsWithIds.put(R.id.ivCard2, 14);
        sViewsWithIds.put(R.id.layoutCard3, 15);
        sViewsWithIds.put(R.id.tvTitle3, 16);
        sViewsWithIds.put(R.id.ivCard3, 17);
        sViewsWithIds.put(R.id.layoutCard4, 18);
        sViewsWithIds.put(R.id.tvTitle4, 19);
        sViewsWithIds.put(R.id.ivCard4, 20);
        sViewsWithIds.put(R.id.layoutCard5, 21);
        sViewsWithIds.put(R.id.tvTitle5, 22);
        sViewsWithIds.put(R.id.ivCard5, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    /**
     * Starts with every bit set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then replaces it with just 0x8.
     */
    private long mDirtyFlags = -1L;
    public DialogSixCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogSixCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observables this binding watches, used as local field ids 0
        // and 1 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.oneKeyOpen.setTag(null);
        setRootTag(root);
        // Without this first invalidation, the views would show nothing from a view model until
        // something else marked them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x8 lies in each of the
                // masks 0xc, 0xd and 0xe and so forces every branch of executeBindings.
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
        // Only variable id 7 is handled, and its value must be a DialogSixCardVm or null or the
        // cast throws. Any other id returns false.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogSixCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogSixCardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in all three masks, so a new view model, or null, re-reads the
            // listeners and both observables and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered at slot 0, and 1 is the price field at
        // slot 1. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsKeyPasswordVisibility(androidx.databinding.ObservableBoolean ViewModelObsKeyPasswordVisibility, int fieldId) {
        // Only field id 0 sets a dirty bit. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xe mask, so a price change resets the text of
                    // oneKeyOpen and leaves listeners and visibility alone.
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
            // Reading and zeroing the flags in one locked step means a change arriving mid-bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        com.melrivan.magicsay.app.vm.DialogSixCardVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        int viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = 0;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        java.lang.String viewModelObsPriceGet = null;

        // dirty bits: 0x1 obsKeyPasswordVisibility, 0x2 obsPrice, 0x4 viewModel, 0x8 full rebind
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the view-model bit plus the full-rebind bit. The listeners come from
            // plain getters, not observables, so only a new view model or invalidateAll refreshes
            // them.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model every listener stays null, and the setOnClickListener
                // calls below then remove the click handlers.
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onOneKeyOpenClickListener
                    viewModelOnOneKeyOpenClickListener = viewModel.getOnOneKeyOpenClickListener();
                    // read viewModel.onPassWordClickListener
                    viewModelOnPassWordClickListener = viewModel.getOnPassWordClickListener();
                    // read viewModel.onJukeboxClickListener
                    viewModelOnJukeboxClickListener = viewModel.getOnJukeboxClickListener();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsKeyPasswordVisibility
                    viewModelObsKeyPasswordVisibility = viewModel.getObsKeyPasswordVisibility();
                }
                // Registering even when the value is null drops the observer from the previously
                // watched field instead of leaving it attached.
                updateRegistration(0, viewModelObsKeyPasswordVisibility);

                if (viewModelObsKeyPasswordVisibility != null) {
                    // read viewModel.obsKeyPasswordVisibility.get()
                    viewModelObsKeyPasswordVisibilityGet = viewModelObsKeyPasswordVisibility.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelObsKeyPasswordVisibilityGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Example: a visibility change gives dirty 0x1, and 0x1 & 0xd is nonzero. A true
                // value then yields View.VISIBLE; false, or a missing view model, yields
                // View.GONE.
                viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = ((viewModelObsKeyPasswordVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsPrice
                    viewModelObsPrice = viewModel.getObsPrice();
                }
                updateRegistration(1, viewModelObsPrice);

                if (viewModelObsPrice != null) {
                    // read viewModel.obsPrice.get()
                    viewModelObsPriceGet = viewModelObsPrice.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.mboundView4.setOnClickListener(viewModelOnPassWordClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView4.setVisibility(viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model or unset price reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
    }
}
