/*
 * Binds a profile-editing screen to an EditMaterialVm, pushing its head image URL, nickname,
 * birthday and sex into views and wiring its back, edit and nickname-typing listeners. The
 * constructor maps the inflated tree into a slot array, keeps the slots it needs as fields, and
 * calls invalidateAll to schedule the first pass. setViewModel and the four onChange callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes the pending bits,
 * re-reads just the view-model values those bits cover, and updates only the matching views. After
 * construction, every write to the flags happens inside synchronized(this).
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public class ActivityEditMaterialBindingImpl extends ActivityEditMaterialBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers for views that carry no binding expression (slots 7 to 11);
     * the bound views in slots 0 to 6 are located by tag and have those tags cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPlaqueMaterial, 7);
        sViewsWithIds.put(R.id.itemAvatar, 8);
        sViewsWithIds.put(R.id.itemNickName, 9);
        sViewsWithIds.put(R.id.itemBirthday, 10);
        sViewsWithIds.put(R.id.itemSex, 11);
    }
    /**
     * Slot 0, the root ConstraintLayout; only its binding tag is cleared, and it gets no values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivEdit;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvBirthday;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvSex;

    public ActivityEditMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indexes 0 to 11, so it must stay one above the highest index used
        // in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched through updateRegistration (local ids 0 to
        // 3). The cast arguments must follow the parameter order of the
        // ActivityEditMaterialBinding constructor.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.etName.setTag(null);
        this.ivBackCircle.setTag(null);
        this.ivHeadIcon.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.ivEdit = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivEdit.setTag(null);
        this.tvBirthday = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvBirthday.setTag(null);
        this.tvSex = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvSex.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first binding pass; no values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x33, 0x30, 0x34,
                // 0x38, 0x32), so this single bit forces every read and every view update. Plain
                // assignment is enough because it already covers any other pending bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment any bit is set until executeBindings swaps the flags back
        // to 0.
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
        // 7 is the variable id for viewModel; any other id is rejected with false and changes
        // nothing.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.EditMaterialVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.EditMaterialVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every read mask, so replacing the view model re-reads all four
            // observables and all three listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 head URL, 1 nickname, 2
        // sex, 3 birthday. Unknown slots return false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelObsHeadUrl, int fieldId) {
        // Only fieldId 0, the observable's whole-value change, marks bit 0x1; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsNickName, int fieldId) {
        // Same rule as the head URL callback, but it marks bit 0x2, which drives both the nickname
        // text and the head image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsSex(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSex, int fieldId) {
        // Marks bit 0x4, which only the sex text view depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBirthday, int fieldId) {
        // Marks bit 0x8, which only the birthday text view depends on.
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
        // Copies and zeroes the flags under the lock. A change that arrives while views are
        // updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsHeadUrlGet = null;
        java.lang.String viewModelObsNickNameGet = null;
        // Reads the view model once, so a concurrent setViewModel cannot mix values from two
        // models in one pass.
        com.melrivan.magicsay.app.vm.EditMaterialVm viewModel = mViewModel;
        java.lang.String viewModelObsSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsHeadUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsNickName = null;
        java.lang.String viewModelObsBirthdayGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSex = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnEditClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnNickNameTextListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBirthday = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsHeadUrl
                        viewModelObsHeadUrl = viewModel.getObsHeadUrl();
                        // read viewModel.obsNickName
                        viewModelObsNickName = viewModel.getObsNickName();
                    }
                    // Subscribes slot 0 to the current observable, so a replaced view model's old
                    // fields stop triggering onFieldChange. A null view model passes null here.
                    updateRegistration(0, viewModelObsHeadUrl);
                    updateRegistration(1, viewModelObsNickName);


                    // With no view model or no observable, the value stays null and the views
                    // below receive null.
                    if (viewModelObsHeadUrl != null) {
                        // read viewModel.obsHeadUrl.get()
                        viewModelObsHeadUrlGet = viewModelObsHeadUrl.get();
                    }
                    if (viewModelObsNickName != null) {
                        // read viewModel.obsNickName.get()
                        viewModelObsNickNameGet = viewModelObsNickName.get();
                    }
            }
            // The listeners depend only on the view model itself (0x10) or the initial bit (0x20),
            // so observable changes never re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onNickNameTextListener
                        viewModelOnNickNameTextListener = viewModel.getOnNickNameTextListener();
                        // read viewModel.onEditClickListener
                        viewModelOnEditClickListener = viewModel.getOnEditClickListener();
                    }
            }
            // 0x34 means sex (0x4), view model or initial bit.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsSex
                        viewModelObsSex = viewModel.getObsSex();
                    }
                    updateRegistration(2, viewModelObsSex);


                    if (viewModelObsSex != null) {
                        // read viewModel.obsSex.get()
                        viewModelObsSexGet = viewModelObsSex.get();
                    }
            }
            // 0x38 means birthday (0x8), view model or initial bit.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsBirthday
                        viewModelObsBirthday = viewModel.getObsBirthday();
                    }
                    updateRegistration(3, viewModelObsBirthday);


                    if (viewModelObsBirthday != null) {
                        // read viewModel.obsBirthday.get()
                        viewModelObsBirthdayGet = viewModelObsBirthday.get();
                    }
            }
        }
        // A head-URL-only change (0x1) skips this, so the edit text is rewritten only when the
        // nickname, view model or initial state changes.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelObsNickNameGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches only the on-text-changed callback; the before, after and inverse-binding
            // slots are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnNickNameTextListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // A null view model sets null click listeners here.
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.ivEdit.setOnClickListener(viewModelOnEditClickListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Receives both the URL and the nickname, which is why its mask (0x33) is the union of
            // both observable bits.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setUserHeadWithDefault(this.ivHeadIcon, viewModelObsHeadUrlGet, viewModelObsNickNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelObsBirthdayGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, viewModelObsSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsHeadUrl
        flag 1 (0x2L): viewModel.obsNickName
        flag 2 (0x4L): viewModel.obsSex
        flag 3 (0x8L): viewModel.obsBirthday
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
