/*
 * Binds an AboutTaVm onto the about layout: four click listeners, the obsPrice text on oneKeyOpen,
 * the visibility of mboundView3 and layoutOneKey from two ObservableBooleans, and the obsPath
 * image on ivImage. Changes arrive as bits in mDirtyFlags. setViewModel sets bit 4 (0x10),
 * invalidateAll sets bit 5 (0x20), and each of the four observables, registered in slots 0 to 3,
 * sets its own bit 0 to 3 through onFieldChange. requestRebind later leads to executeBindings,
 * which takes and clears the bits under the lock and rereads only the groups whose masks match.
 * Every bit update happens inside synchronized(this).
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * As the six-card page, plus the chosen photo (obsPath) in the header, which opens the preview.
 */
public class ActivityAboutTaBindingImpl extends ActivityAboutTaBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no expressions to slots 6 to 12 of the bindings array.
        // Slots 0 to 5 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvHeader, 6);
        sViewsWithIds.put(R.id.rvList, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.layoutContent, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.flSingleBuy, 11);
        sViewsWithIds.put(R.id.btnSingleBuy, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * 13 is the size of the bindings array, slots 0 through 12.
     */
    public ActivityAboutTaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutTaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots used with updateRegistration. Array slots follow the
        // parent's parameter order, for example bindings[12] is btnSingleBuy and bindings[0] is
        // parentLayout.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivBackCircle.setTag(null);
        this.ivImage.setTag(null);
        this.layoutOneKey.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneKeyOpen.setTag(null);
        this.parentLayout.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Forces a first full bind, since 0x20 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough because each mask tested in executeBindings (0x3f, 0x30,
                // 0x31, 0x32, 0x34, 0x38) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any dirty bit until executeBindings takes and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 7 is the viewModel variable id here. Any other id changes nothing and returns false, and a
     * value that isn't an AboutTaVm fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.AboutTaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.AboutTaVm ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees 0x10 also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 7 changed, before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true asks
     * for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsHistoryMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField and ObservableBoolean report.
        // Any other id is ignored and causes no rebind.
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
    private boolean onChangeViewModelObsPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        androidx.databinding.ObservableBoolean viewModelObsHistoryMode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPath = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        java.lang.String viewModelObsPriceGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        boolean viewModelObsHistoryModeGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnImageClickListener = null;
        java.lang.String viewModelObsPathGet = null;
        // Read once so a single pass works from one model even if setViewModel runs meanwhile.
        com.melrivan.magicsay.app.vm.AboutTaVm viewModel = mViewModel;

        // 0x3f covers bits 0 to 5. If none is set, nothing is read and every value keeps its null
        // or false default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners depend only on the model itself (bit 4) or a full invalidate (bit 5). With
            // a null model all four stay null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onOneKeyOpenClickListener
                    viewModelOnOneKeyOpenClickListener = viewModel.getOnOneKeyOpenClickListener();
                    // read viewModel.onPassWordClickListener
                    viewModelOnPassWordClickListener = viewModel.getOnPassWordClickListener();
                    // read viewModel.onImageClickListener
                    viewModelOnImageClickListener = viewModel.getOnImageClickListener();
                }
            }
            // Example: obsPrice changes, so mDirtyFlags is 0x1. 0x1 & 0x31 is nonzero, so the
            // price is reread, while 0x1 masked with 0x30, 0x32, 0x34 and 0x38 is zero, so nothing
            // else is touched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsPrice
                    viewModelObsPrice = viewModel.getObsPrice();
                }
                // Moves the listener in slot 0 to the current obsPrice instance, dropping the old
                // one. A null here unregisters the slot, so a swapped observable is followed from
                // now on.
                updateRegistration(0, viewModelObsPrice);
                if (viewModelObsPrice != null) {
                    // read viewModel.obsPrice.get()
                    viewModelObsPriceGet = viewModelObsPrice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsKeyPasswordVisibility
                    viewModelObsKeyPasswordVisibility = viewModel.getObsKeyPasswordVisibility();
                }
                // Same slot swap for slot 1. It runs even when the model is null, so the old
                // observable stops reporting.
                updateRegistration(1, viewModelObsKeyPasswordVisibility);
                if (viewModelObsKeyPasswordVisibility != null) {
                    // read viewModel.obsKeyPasswordVisibility.get()
                    viewModelObsKeyPasswordVisibilityGet = viewModelObsKeyPasswordVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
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
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsPath
                    viewModelObsPath = viewModel.getObsPath();
                }
                updateRegistration(3, viewModelObsPath);
                if (viewModelObsPath != null) {
                    // read viewModel.obsPath.get()
                    viewModelObsPathGet = viewModelObsPath.get();
                }
            }
        }
        // A null listener here removes the click handler from each of the four views.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPassWordClickListener);
            this.ivImage.setOnClickListener(viewModelOnImageClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null model or a null price passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: the value true gives VISIBLE. The value false, or no model, gives GONE.
            this.mboundView3.setVisibility(((viewModelObsKeyPasswordVisibilityGet) ? (View.VISIBLE) : (View.GONE)));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Inverted on purpose: history mode true hides layoutOneKey, while false, or no model,
            // shows it.
            this.layoutOneKey.setVisibility(((viewModelObsHistoryModeGet) ? (View.GONE) : (View.VISIBLE)));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null path, including the no-model case, is passed to MyViewAdapter unchanged.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrlTransparent(this.ivImage, viewModelObsPathGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsPrice
        flag 1 (0x2L): viewModel.obsKeyPasswordVisibility
        flag 2 (0x4L): viewModel.obsHistoryMode
        flag 3 (0x8L): viewModel.obsPath
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
