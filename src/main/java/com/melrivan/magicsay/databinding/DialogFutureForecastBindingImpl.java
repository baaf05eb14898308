/*
 * Connects a DialogFutureForecastVm to the dialog's views. Click listeners from the view model are
 * attached to buttons and layouts, and six observable values drive an icon URL, two text views and
 * the visibility of four views. setViewModel and the change handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the values whose bits are set, re-registers the matching observables and writes the
 * results into the views. Bit 0x40 stands for the view model itself and bit 0x80 for a full
 * refresh, and either one makes every block run.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this), so
 * setters, change callbacks and executeBindings can run on different threads without losing a bit.
 */
public class DialogFutureForecastBindingImpl extends DialogFutureForecastBinding {

    /**
     * Stays null because this layout gives mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 14 to 18 of the
     * bindings array. Slots 0 to 13 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutDialog, 14);
        sViewsWithIds.put(R.id.layoutTop, 15);
        sViewsWithIds.put(R.id.layoutBottom, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.view2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 5 of the bindings array and kept in a private field of this class.
     * executeBindings gives it the password click listener and sets its visibility from
     * obsKeyPasswordVisibility.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvKeyPassword;

    /**
     * Scans the inflated hierarchy into a 19-slot array (indices 0 to 18), using the view tags and
     * the id table above, then passes it to the private constructor.
     */
    public DialogFutureForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogFutureForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding watches. It matches registrations 0
        // to 5 in executeBindings and the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (com.melrivan.core_ui.widget.RoundTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The layout tags that mapBindings used to find each view are cleared once the views are
        // stored, which leaves the tags free for other uses.
        this.btnShare.setTag(null);
        this.ivClear.setTag(null);
        this.ivClearCircle.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutBottomShare.setTag(null);
        this.layoutJukebox.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutShare.setTag(null);
        // The root ConstraintLayout occupies slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvKeyPassword = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvKeyPassword.setTag(null);
        this.oneKeyOpen.setTag(null);
        this.tvContent.setTag(null);
        this.tvFutureForecast.setTag(null);
        this.tvWeeklySummary.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even if no view model has
        // been set yet. With a null view model, that pass applies null listeners, null text and
        // the visibilities for false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x80 is part of every block mask in
        // executeBindings (0xc0, 0xc1 up to 0xe0), so this one bit forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is between a setViewModel call or an observable
        // change and the next executeBindings, which clears the flags.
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
            setViewModel((com.melrivan.magicsay.app.vm.DialogFutureForecastVm) variable);
        }
        else {
            // Any other variable id is not declared for this layout, so the call returns false and
            // changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next rebind then clears every listener, unregisters all six
     * observables and applies the visibilities for false values.
     */
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogFutureForecastVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every block mask, so a new view model rereads all listeners and
            // observables, not only the ones that changed.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that property 7 (viewModel) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // sets dirty bit 1 << n. For example, a change to obsUnlocked (slot 2) sets 0x4. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsKeyPasswordVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelObsPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObsIconPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsVoiceShareVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelObsContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsKeyPasswordVisibility(androidx.databinding.ObservableBoolean ViewModelObsKeyPasswordVisibility, int fieldId) {
        // Only field id 0 marks the flag; it is the id an ObservableBoolean or ObservableField
        // reports when its whole value is set. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which reaches only the block that reads obsPrice and sets the oneKeyOpen
     * text.
     */
    private boolean onChangeViewModelObsPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelObsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, and the 0xc4 block then updates layoutBottomShare and layoutLocked
     * together.
     */
    private boolean onChangeViewModelObsUnlocked(androidx.databinding.ObservableBoolean ViewModelObsUnlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which reloads the icon through MyViewAdapter.setImageUrl.
     */
    private boolean onChangeViewModelObsIconPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObsIconPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which changes only the visibility of layoutShare.
     */
    private boolean onChangeViewModelObsVoiceShareVisibility(androidx.databinding.ObservableBoolean ViewModelObsVoiceShareVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which only rewrites the tvContent text.
     */
    private boolean onChangeViewModelObsContent(androidx.databinding.ObservableField<java.lang.String> ViewModelObsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each visibility local is recomputed inside the same mask that guards its use further
        // down, so its starting 0 never reaches a view. The null and false defaults do reach the
        // views when the view model or an observable is missing.
        int viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelObsPriceGet = null;
        int viewModelObsUnlockedViewGONEViewVISIBLE = 0;
        int viewModelObsUnlockedViewVISIBLEViewGONE = 0;
        // The view model is read once, so the whole pass uses a single view model. A setViewModel
        // call during the pass sets 0x40 and leads to another pass.
        com.melrivan.magicsay.app.vm.DialogFutureForecastVm viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelObsKeyPasswordVisibility = null;
        boolean viewModelObsKeyPasswordVisibilityGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsPrice = null;
        androidx.databinding.ObservableBoolean viewModelObsUnlocked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsIconPath = null;
        java.lang.String viewModelObsIconPathGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOneKeyOpenClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnShareClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsVoiceShareVisibility = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnImageClickListener = null;
        boolean viewModelObsVoiceShareVisibilityGet = false;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnSharpTongueClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnWeeklySummaryClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnPassWordClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;
        int viewModelObsVoiceShareVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsContent = null;
        boolean viewModelObsUnlockedGet = false;
        java.lang.String viewModelObsContentGet = null;

        // 0xff covers the six observable bits, the view-model bit 0x40 and the full-refresh bit
        // 0x80. This outer guard skips every read when no bit is set.
        if ((dirtyFlags & 0xff) != 0) {


            // Listeners come from plain getters, not observables, so they are reread only when the
            // view model itself changes (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onOneKeyOpenClickListener
                        viewModelOnOneKeyOpenClickListener = viewModel.getOnOneKeyOpenClickListener();
                        // read viewModel.onShareClickListener
                        viewModelOnShareClickListener = viewModel.getOnShareClickListener();
                        // read viewModel.onImageClickListener
                        viewModelOnImageClickListener = viewModel.getOnImageClickListener();
                        // read viewModel.onSharpTongueClickListener
                        viewModelOnSharpTongueClickListener = viewModel.getOnSharpTongueClickListener();
                        // read viewModel.onWeeklySummaryClickListener
                        viewModelOnWeeklySummaryClickListener = viewModel.getOnWeeklySummaryClickListener();
                        // read viewModel.onPassWordClickListener
                        viewModelOnPassWordClickListener = viewModel.getOnPassWordClickListener();
                        // read viewModel.onJukeboxClickListener
                        viewModelOnJukeboxClickListener = viewModel.getOnJukeboxClickListener();
                    }
            }
            // Example: if only obsKeyPasswordVisibility changed, dirtyFlags is 0x1 and 0x1 & 0xc1
            // is nonzero. This block runs, and the blocks for 0xc0, 0xc2, 0xc4, 0xc8, 0xd0 and
            // 0xe0 are skipped.
            if ((dirtyFlags & 0xc1) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsKeyPasswordVisibility
                        viewModelObsKeyPasswordVisibility = viewModel.getObsKeyPasswordVisibility();
                    }
                    // Registering on every pass moves the change listener to whichever observable
                    // the current view model returns. A null argument drops the old registration,
                    // so an observable from a removed view model stops triggering this binding.
                    updateRegistration(0, viewModelObsKeyPasswordVisibility);


                    // A missing observable leaves the value false, so tvKeyPassword becomes GONE.
                    if (viewModelObsKeyPasswordVisibility != null) {
                        // read viewModel.obsKeyPasswordVisibility.get()
                        viewModelObsKeyPasswordVisibilityGet = viewModelObsKeyPasswordVisibility.get();
                    }
                if((dirtyFlags & 0xc1) != 0) {
                    if(viewModelObsKeyPasswordVisibilityGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE
                viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE = ((viewModelObsKeyPasswordVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The price is a String that may be null, and null is passed on to setText for
            // oneKeyOpen.
            if ((dirtyFlags & 0xc2) != 0) {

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
            // One boolean drives two opposite visibilities. True makes layoutBottomShare VISIBLE
            // and layoutLocked GONE. False, including the case of a missing view model, gives the
            // reverse.
            if ((dirtyFlags & 0xc4) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsUnlocked
                        viewModelObsUnlocked = viewModel.getObsUnlocked();
                    }
                    updateRegistration(2, viewModelObsUnlocked);


                    if (viewModelObsUnlocked != null) {
                        // read viewModel.obsUnlocked.get()
                        viewModelObsUnlockedGet = viewModelObsUnlocked.get();
                    }
                if((dirtyFlags & 0xc4) != 0) {
                    if(viewModelObsUnlockedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.obsUnlocked.get() ? View.GONE : View.VISIBLE
                viewModelObsUnlockedViewGONEViewVISIBLE = ((viewModelObsUnlockedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.obsUnlocked.get() ? View.VISIBLE : View.GONE
                viewModelObsUnlockedViewVISIBLEViewGONE = ((viewModelObsUnlockedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The icon path string, null included, is handed directly to
            // MyViewAdapter.setImageUrl.
            if ((dirtyFlags & 0xc8) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsIconPath
                        viewModelObsIconPath = viewModel.getObsIconPath();
                    }
                    updateRegistration(3, viewModelObsIconPath);


                    if (viewModelObsIconPath != null) {
                        // read viewModel.obsIconPath.get()
                        viewModelObsIconPathGet = viewModelObsIconPath.get();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10: a full refresh, a new view model, or a change to
            // obsVoiceShareVisibility.
            if ((dirtyFlags & 0xd0) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsVoiceShareVisibility
                        viewModelObsVoiceShareVisibility = viewModel.getObsVoiceShareVisibility();
                    }
                    updateRegistration(4, viewModelObsVoiceShareVisibility);


                    if (viewModelObsVoiceShareVisibility != null) {
                        // read viewModel.obsVoiceShareVisibility.get()
                        viewModelObsVoiceShareVisibilityGet = viewModelObsVoiceShareVisibility.get();
                    }
                if((dirtyFlags & 0xd0) != 0) {
                    if(viewModelObsVoiceShareVisibilityGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.obsVoiceShareVisibility.get() ? View.VISIBLE : View.GONE
                viewModelObsVoiceShareVisibilityViewVISIBLEViewGONE = ((viewModelObsVoiceShareVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80 | 0x40 | 0x20: the content bit plus the two refresh bits.
            if ((dirtyFlags & 0xe0) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsContent
                        viewModelObsContent = viewModel.getObsContent();
                    }
                    updateRegistration(5, viewModelObsContent);


                    if (viewModelObsContent != null) {
                        // read viewModel.obsContent.get()
                        viewModelObsContentGet = viewModelObsContent.get();
                    }
            }
        }
        // In this phase each view is written only under the same mask that computed its value, so
        // a local that was not computed in this pass never reaches a view.
        if ((dirtyFlags & 0xc0) != 0) {

            // OnQuickInterceptClick values go straight to setOnClickListener. btnShare and
            // layoutShare get the same listener, and so do ivClear and ivClearCircle. A null view
            // model sets null on all of them, replacing the earlier listeners.
            this.btnShare.setOnClickListener(viewModelOnShareClickListener);
            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.ivClearCircle.setOnClickListener(viewModelOnBackClickListener);
            this.ivIcon.setOnClickListener(viewModelOnImageClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
            this.layoutShare.setOnClickListener(viewModelOnShareClickListener);
            this.tvKeyPassword.setOnClickListener(viewModelOnPassWordClickListener);
            this.oneKeyOpen.setOnClickListener(viewModelOnOneKeyOpenClickListener);
            this.tvFutureForecast.setOnClickListener(viewModelOnSharpTongueClickListener);
            this.tvWeeklySummary.setOnClickListener(viewModelOnWeeklySummaryClickListener);
        }
        if ((dirtyFlags & 0xc8) != 0) {

            // Runs only for icon-path changes, a new view model or a full refresh.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivIcon, viewModelObsIconPathGet);
        }
        if ((dirtyFlags & 0xc4) != 0) {

            // Both layouts are written in the same pass, so they always reflect the same
            // obsUnlocked value.
            this.layoutBottomShare.setVisibility(viewModelObsUnlockedViewVISIBLEViewGONE);
            this.layoutLocked.setVisibility(viewModelObsUnlockedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0) != 0) {

            this.layoutShare.setVisibility(viewModelObsVoiceShareVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            this.tvKeyPassword.setVisibility(viewModelObsKeyPasswordVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2) != 0) {

            // The price string is shown as the text of oneKeyOpen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneKeyOpen, viewModelObsPriceGet);
        }
        if ((dirtyFlags & 0xe0) != 0) {

            // tvContent shows obsContent, and null from a missing view model or observable is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsKeyPasswordVisibility
        flag 1 (0x2L): viewModel.obsPrice
        flag 2 (0x4L): viewModel.obsUnlocked
        flag 3 (0x8L): viewModel.obsIconPath
        flag 4 (0x10L): viewModel.obsVoiceShareVisibility
        flag 5 (0x20L): viewModel.obsContent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.obsUnlocked.get() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 9 (0x200L): viewModel.obsUnlocked.get() ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): viewModel.obsUnlocked.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 11 (0x800L): viewModel.obsUnlocked.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 12 (0x1000L): viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.obsKeyPasswordVisibility.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.obsVoiceShareVisibility.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.obsVoiceShareVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
