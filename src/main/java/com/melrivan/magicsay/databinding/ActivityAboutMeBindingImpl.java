/*
 * Connects AboutMeVm to the about-me views through a dirty-flag bitmask: bits 0 to 2 mark the
 * price, password-visibility and history-mode observables, bit 3 the view model itself and bit 4 a
 * full refresh. Observable changes and setViewModel set bits and request a rebind; executeBindings
 * later takes and clears the mask under the lock and refreshes only the views whose bits are set.
 * updateRegistration keeps a listener on whichever observable the current view model returns, so a
 * new view model moves the subscriptions at the next pass.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Binds back, the one-key purchase button with its price, the discount-password entry (shown while
 * obsKeyPasswordVisibility is true) and hides the one-key row in history mode.
 */
public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression sit at indices 5 to 11 of the 12-slot
        // bindings array; the root and the bound views fill 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHeader, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.layoutContent, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.flSingleBuy, 10);
        sViewsWithIds.put(R.id.btnSingleBuy, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ActivityAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The layout tags used to find the bound views are cleared once mapped; setRootTag then
        // ties the root to this binding and invalidateAll schedules the first full bind.
        this.ivBackCircle.setTag(null);
        this.layoutOneKey.setTag(null);
        // Index 3 is the password entry, which has no ID and so no public field; it is held here
        // for the listener and visibility it receives.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneKeyOpen.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough for a full bind because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 7 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id returns false so the caller knows nothing was set.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.AboutMeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.AboutMeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 alone brings every view into the next executeBindings, since each mask there
            // includes it, and makes it fetch all three observables from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 price, 1 password visibility, 2
        // history mode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsHistoryMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        // fieldId 0 is a change of the whole observable, which is what set on an ObservableField
        // or ObservableBoolean reports; returning true asks for a rebind.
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
    private boolean onChangeViewModelObsHistoryMode(androidx.databinding.ObservableBoolean ViewModelObsHistoryMode, int fieldId) {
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
            // Taking and clearing the mask under the lock lets changes that arrive during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        androidx.databinding.ObservableBoolean viewModelObsHistoryMode = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        java.lang.String viewModelObsPriceGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        boolean viewModelObsHistoryModeGet = false;
        com.melrivan.magicsay.app.vm.AboutMeVm viewModel = mViewModel;

        // 0x1f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners are read only when the view model changed or on a full refresh (0x18),
            // since they are plain getters with no observable behind them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onOneKeyOpenClickListener
                    viewModelOnOneKeyOpenClickListener = viewModel.getOnOneKeyOpenClickListener();
                    // read viewModel.onPassWordClickListener
                    viewModelOnPassWordClickListener = viewModel.getOnPassWordClickListener();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsPrice
                    viewModelObsPrice = viewModel.getObsPrice();
                }
                // Registering even a null value drops the listener left on a previous view model's
                // observable.
                updateRegistration(0, viewModelObsPrice);
                if (viewModelObsPrice != null) {
                    // read viewModel.obsPrice.get()
                    viewModelObsPriceGet = viewModelObsPrice.get();
                }
            }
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
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsHistoryMode
                    viewModelObsHistoryMode = viewModel.getObsHistoryMode();
                }
                updateRegistration(2, viewModelObsHistoryMode);
                if (viewModelObsHistoryMode != null) {
                    // read viewModel.obsHistoryMode.get()
                    viewModelObsHistoryModeGet = viewModelObsHistoryMode.get();
                }
            }
        }
        // With a null view model every value keeps its default: listeners are removed, the price
        // text is null, the password entry is GONE and the one-key row is VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPassWordClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: setting obsPrice makes onFieldChange set bit 0x1, and the next pass matches
            // only 0x19 here, so the button text changes and no other view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(((viewModelObsKeyPasswordVisibilityGet) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The row is hidden while history mode is true, the reverse of the password entry's
            // mapping above.
            this.layoutOneKey.setVisibility(((viewModelObsHistoryModeGet) ? (View.GONE) : (View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsPrice
        flag 1 (0x2L): viewModel.obsKeyPasswordVisibility
        flag 2 (0x4L): viewModel.obsHistoryMode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
