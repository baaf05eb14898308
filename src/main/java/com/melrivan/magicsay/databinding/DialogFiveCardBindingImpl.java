/*
 * Binds the five-card dialog to its view model. It maps the layout's views into slots and
 * registers on two observables in the model. Each rebind sets click listeners, the password view's
 * visibility and the one-key-open text. setViewModel, onFieldChange and invalidateAll each OR a
 * bit into mDirtyFlags: 0x1 for password visibility, 0x2 for price, 0x4 for the model and 0x8 for
 * everything. executeBindings takes a snapshot of the flags and refreshes only the views whose
 * bits are set.
 */
package com.melrivan.magicsay.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class DialogFiveCardBindingImpl extends DialogFiveCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 20 come from ids; mapBindings fills slots 1 to 4 from the views' binding
        // tags, and slot 0 is the root.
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
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView passwordView;
    // pending rebind flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, indexes 0 to 20, matching the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks obsKeyPasswordVisibility and slot 1 tracks obsPrice,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // passwordView is held only by this class, not the parent holder, so only executeBindings
        // touches it.
        this.passwordView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.passwordView.setTag(null);
        this.oneKeyOpen.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone falls inside every mask used in executeBindings (0xc, 0xd, 0xe), so the
            // first pass refreshes all views.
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
    @SuppressLint("VisibleForTests")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the view model variable id; setViewModel passes the same id to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogFiveCardVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogFiveCardVm ViewModel) {
        // Update to field.
        this.mViewModel = ViewModel;
        // Bit 0x4 lies in all three masks, so a new model refreshes the listeners, the visibility
        // and the text.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 is the password-visibility
        // boolean, 1 the price field, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsKeyPasswordVisibility(androidx.databinding.ObservableBoolean ViewModelObsKeyPasswordVisibility, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x1; other ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        // Same rule for the price field, marking bit 0x2.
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.magicsay.app.vm.DialogFiveCardVm viewModel = mViewModel;
        int passwordViewVisibility = 0;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        java.lang.String viewModelObsPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;

        // 0xf covers the four source bits; the 0x10 and 0x20 bits are only set further down,
        // recording which visibility branch ran.
        if ((dirtyFlags & 0xfL) != 0) {

            // Listeners depend only on the model (0x4) or a full refresh (0x8); with a null model
            // they stay null and the views are given null listeners.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel::onOneKeyOpenClickListener
                        viewModelOnOneKeyOpenClickListener = viewModel.getOnOneKeyOpenClickListener();
                        // read viewModel::onPassWordClickListener
                        viewModelOnPassWordClickListener = viewModel.getOnPassWordClickListener();
                        // read viewModel::onJukeboxClickListener
                        viewModelOnJukeboxClickListener = viewModel.getOnJukeboxClickListener();
                    }
            }
            // Example: with only 0x1 set, 0x1 & 0xd is nonzero, so visibility is recomputed while
            // listeners and text are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsKeyPasswordVisibility
                        viewModelObsKeyPasswordVisibility = viewModel.getObsKeyPasswordVisibility();
                    }
                    // Keeps slot 0 listening to the current model's observable, so its later
                    // changes reach onFieldChange.
                    updateRegistration(0, viewModelObsKeyPasswordVisibility);

                    // A null observable counts as false, giving 8 (View.GONE); true keeps the
                    // default 0 (View.VISIBLE).
                    if ((viewModelObsKeyPasswordVisibility != null) ? viewModelObsKeyPasswordVisibility.get() : false) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            passwordViewVisibility = 8;
                    }
            }
            // Example: a price change sets 0x2; 0x2 & 0xc and 0x2 & 0xd are both zero, so only
            // this block and the text update run.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsPrice
                        viewModelObsPrice = viewModel.getObsPrice();
                    }
                    updateRegistration(1, viewModelObsPrice);

                    // With no model or no observable, the text is set to null.
                    if (viewModelObsPrice != null) {
                        // read viewModel.obsPrice.get()
                        viewModelObsPriceGet = viewModelObsPrice.get();
                    }
            }
        }
        // The same masks gate each view write, so views whose sources did not change are left
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.passwordView.setOnClickListener(viewModelOnPassWordClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.passwordView.setVisibility(passwordViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
    }

}
