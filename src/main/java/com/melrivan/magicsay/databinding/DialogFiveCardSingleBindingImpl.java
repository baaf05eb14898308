/*
 * Binds the single five-card dialog layout to a DialogFiveCardSingleVm: four click listeners, the
 * visibility and enabled state of layoutOneKey, the visibility of a text view that has no public
 * field, and the price text. Three observables of the view model sit in local slots 0 to 2 and
 * report changes through onFieldChange, which sets one dirty bit for each; setViewModel sets 0x8
 * and invalidateAll sets 0x10. executeBindings takes and clears the bits under the lock, re-reads
 * only the values whose masks match, re-registers the observables it read, and then pushes the
 * results into the views.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class DialogFiveCardSingleBindingImpl extends DialogFiveCardSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 come from binding tags, while the list and the auto-save label have only
        // ids and take slots 6 and 7.
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvAutoSave, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public DialogFiveCardSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots in all; slot 5 is a view kept privately because the base class has
        // no field for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFiveCardSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local observable slots match the cases in onFieldChange and the indices passed
        // to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.layoutOneKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.oneKeyOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and every mask tested in executeBindings
                // includes it, so every value is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including a bit that an observable set after
        // executeBindings cleared the flags but before the next pass.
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogFiveCardSingleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogFiveCardSingleVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model, or null, refreshes every
            // listener, visibility and text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which of the three observables fired, and the cast holds because
        // updateRegistration stored that type in that slot.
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
        // Field id 0 is the whole-value change an ObservableBoolean reports from set; any other id
        // is ignored and returns false, so no rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelObsOneKeyVisibilityGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        java.lang.String viewModelObsPriceGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;
        int viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsOneKeyVisibility = null;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        com.melrivan.magicsay.app.vm.DialogFiveCardSingleVm viewModel = mViewModel;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;

        // Mask 0x1f matches any of bits 0 to 4, and when none is set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the one-key observable (0x1), a new view model (0x8) or a full rebind
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsOneKeyVisibility
                        viewModelObsOneKeyVisibility = viewModel.getObsOneKeyVisibility();
                    }
                    // Registers a listener on the current observable in slot 0 and drops the one
                    // on any previous object. Passing null only unregisters, so a dropped view
                    // model stops feeding changes.
                    updateRegistration(0, viewModelObsOneKeyVisibility);

                    // A null view model or observable leaves the value false, so the panel ends up
                    // INVISIBLE and disabled.
                    if (viewModelObsOneKeyVisibility != null) {
                        // read viewModel.obsOneKeyVisibility.get()
                        viewModelObsOneKeyVisibilityGet = viewModelObsOneKeyVisibility.get();
                    }
                    if (viewModelObsOneKeyVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read viewModel.obsOneKeyVisibility.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE = ((viewModelObsOneKeyVisibilityGet)? View.VISIBLE : View.INVISIBLE);
            }
            // Listeners are not observable, so they are read only on a new view model or a full
            // rebind (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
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
            // Mask 0x1a adds the password observable bit 0x2 to the shared 0x18. A false or
            // missing value gives GONE, so the view takes no space, unlike the one-key panel,
            // which stays INVISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsKeyPasswordVisibility
                        viewModelObsKeyPasswordVisibility = viewModel.getObsKeyPasswordVisibility();
                    }
                    updateRegistration(1, viewModelObsKeyPasswordVisibility);

                    if (viewModelObsKeyPasswordVisibility != null) {
                        // read viewModel.obsKeyPasswordVisibility.get()
                        viewModelObsKeyPasswordVisibilityGet = viewModelObsKeyPasswordVisibility.get();
                    }
                    if (viewModelObsKeyPasswordVisibilityGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = ((viewModelObsKeyPasswordVisibilityGet)? View.VISIBLE : View.GONE);
            }
            // Mask 0x1c adds the price bit 0x4. For example, obsPrice.set fires slot 2 and
            // onChangeViewModelObsPrice sets 0x4; here 0x4 matches only 0x1c, so only the price is
            // re-read and written.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsPrice
                        viewModelObsPrice = viewModel.getObsPrice();
                    }
                    updateRegistration(2, viewModelObsPrice);

                    if (viewModelObsPrice != null) {
                        // read viewModel.obsPrice.get()
                        viewModelObsPriceGet = viewModelObsPrice.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // OnQuickInterceptClick values go straight to setOnClickListener, and a null here
            // removes the view's earlier listener.
            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.mboundView5.setOnClickListener(viewModelOnPassWordClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutOneKey.setVisibility(viewModelObsOneKeyVisibilityViewVISIBLEViewINVISIBLE);
            // Enabled follows the same boolean as the visibility, so an invisible panel is also
            // disabled.
            this.layoutOneKey.setEnabled(viewModelObsOneKeyVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null price, from a null view model or observable, is passed through as it is, and
            // the adapter leaves the view alone when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsOneKeyVisibility
        flag 1 (0x2L): viewModel.obsKeyPasswordVisibility
        flag 2 (0x4L): viewModel.obsPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.obsOneKeyVisibility.get() ? View.VISIBLE : View.INVISIBLE, false branch
        flag 6 (0x40L): viewModel.obsOneKeyVisibility.get() ? View.VISIBLE : View.INVISIBLE, true branch
        flag 7 (0x80L): viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
