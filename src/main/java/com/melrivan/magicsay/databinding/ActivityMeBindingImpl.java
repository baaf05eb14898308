/*
 * Connects a MeVm view model to the views of its layout: views found by mapBindings become fields,
 * and each observable the view model exposes gets a dirty bit that executeBindings turns into
 * text, image, visibility and click-listener updates. Bits 0x1 to 0x20 mark the six observables,
 * in the order of their registration slots 0 to 5. Bit 0x40 marks a new view model and 0x80 a full
 * invalidation, so every update mask includes 0xc0. Changes arrive through onFieldChange or
 * setViewModel, which OR a bit into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings then takes and clears the flags, reads the view model, re-registers observers
 * and writes only the views whose masks match.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

@SuppressWarnings("unchecked")
public class ActivityMeBindingImpl extends ActivityMeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six view ids to binding slots 19 to 24. Each slot index must match the cast
        // position used in the private constructor, or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSixCardTitle, 19);
        sViewsWithIds.put(R.id.ivSixCard, 20);
        sViewsWithIds.put(R.id.tvFiveCardTitle, 21);
        sViewsWithIds.put(R.id.ivFiveCard, 22);
        sViewsWithIds.put(R.id.tvFutureForecastTitle, 23);
        sViewsWithIds.put(R.id.tvFutureForecastMore, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view in slot 3 shows obsHideEggIntroduce; it and the root in slot 0 are held here
     * because the base constructor takes neither of those slots.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * mapBindings walks root and fills a 25-slot array (indices 0 to 24), which the private
     * constructor unpacks.
     */
    public ActivityMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 in
        // executeBindings and onFieldChange. The casts must follow the base constructor's
        // parameter order; a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[11]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tag of each bound view once mapBindings has used it to locate the view.
        this.btnOther.setTag(null);
        this.cardFiveCard.setTag(null);
        this.cardFutureForecast.setTag(null);
        this.cardFutureForecastItem1.setTag(null);
        this.cardFutureForecastItem2.setTag(null);
        this.cardHideEgg.setTag(null);
        this.cardSixCard.setTag(null);
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvEmptyFutureForecast.setTag(null);
        this.tvFiveCardContent.setTag(null);
        this.tvForecastIcon1.setTag(null);
        this.tvForecastIcon2.setTag(null);
        this.tvForecastMagicMirror1.setTag(null);
        this.tvForecastMagicMirror2.setTag(null);
        this.tvForecastTime1.setTag(null);
        this.tvForecastTime2.setTag(null);
        this.tvSixCardContent.setTag(null);
        // Stores this binding on the root view so the same instance can be looked up from it
        // later.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll overwrites
        // it with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll. Every read and write of this field is made under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops no work: 0x80 lies in every mask
                // executeBindings tests (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so the next
                // pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 7, so callers can tell this layout has no such
        // variable; a non-MeVm value for id 7 throws ClassCastException.
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.MeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MeVm ViewModel) {
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model. A null model is accepted and leads executeBindings to null texts, null click
        // listeners and the empty-forecast state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Id 7 is the same variable id that setVariable handles, letting observers of this binding
        // see that the view model was replaced.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts back to the type registered in that slot and sets the matching dirty bit, from 0x1
        // for slot 0 up to 0x20 for slot 5. Unknown slots return false, meaning nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsFutureItemList((androidx.databinding.ObservableArrayList<com.melrivan.core_model.entity.HistoryForecast>) object, fieldId);
            case 1 :
                return onChangeViewModelObsSixCardIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsFutureItem2((androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast>) object, fieldId);
            case 3 :
                return onChangeViewModelObsHideEggIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsFiveCardIntroduce((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsFutureItem1((androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only a change reported with field id 0 sets bit 0x1, which feeds the 0xc1 block that
     * controls both forecast cards and the empty text. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelObsFutureItemList(androidx.databinding.ObservableArrayList<com.melrivan.core_model.entity.HistoryForecast> ViewModelObsFutureItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: reruns the 0xc2 blocks that fill tvSixCardContent.
     */
    private boolean onChangeViewModelObsSixCardIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSixCardIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: reruns the 0xc4 blocks for the second forecast item's icon, mirror view and
     * time.
     */
    private boolean onChangeViewModelObsFutureItem2(androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast> ViewModelObsFutureItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: reruns the 0xc8 blocks that fill mboundView3.
     */
    private boolean onChangeViewModelObsHideEggIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelObsHideEggIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: reruns the 0xd0 blocks that fill tvFiveCardContent.
     */
    private boolean onChangeViewModelObsFiveCardIntroduce(androidx.databinding.ObservableField<java.lang.String> ViewModelObsFiveCardIntroduce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: reruns the 0xe0 blocks for the first forecast item.
     */
    private boolean onChangeViewModelObsFutureItem1(androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast> ViewModelObsFutureItem1, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is written to a view only under the same mask that computes it. The null, 0
        // and false defaults therefore reach a view only when the view model or one of its
        // observables is null.
        java.lang.String hideEggIntroduceGet = null;
        int cardFutureForecastItem1Visibility = 0;
        java.lang.String sixCardIntroduceGet = null;
        // Read once into a local, so the whole pass works against a single view-model reference.
        com.melrivan.magicsay.app.vm.MeVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnItemFiveCardClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        java.lang.String fiveCardIntroduceGet = null;
        int cardFutureForecastItem2Visibility = 0;
        int tvEmptyFutureForecastVisibility = 0;
        java.lang.String viewModelObsFutureItem2ImageGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnItemOtherClickListener = null;
        com.melrivan.core_model.entity.HistoryForecast viewModelObsFutureItem2GetValue = null;
        java.lang.String viewModelObsFutureItem1ImageGet = null;
        androidx.databinding.ObservableArrayList<com.melrivan.core_model.entity.HistoryForecast> viewModelObsFutureItemList = null;
        int viewModelObsFutureItem1ImageEmptyViewForecastMagicMirror1AndroidVisibilityViewGONE = 0;
        int viewModelObsFutureItem2ImageEmptyViewForecastMagicMirror2AndroidVisibilityViewGONE = 0;
        java.lang.String viewModelObsFutureItem2CreateAtGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnItemFutureForecastClickListener = null;
        com.melrivan.core_model.entity.HistoryForecast viewModelObsFutureItem1GetValue = null;
        boolean boolean1InttrueIntfalse = false;
        java.lang.String viewModelObsFutureItem1CreateAtGet = null;
        androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast> viewModelObsFutureItem1 = null;
        int viewModelObsFutureItem1ImageEmptyViewForecastIcon1AndroidVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSixCardIntroduce = null;
        androidx.databinding.ObservableField<com.melrivan.core_model.entity.HistoryForecast> viewModelObsFutureItem2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsFiveCardIntroduce = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsHideEggIntroduce = null;
        boolean viewModelObsFutureItem1ImageEmpty;
        boolean viewModelObsFutureItem2ImageEmpty;
        int viewModelObsFutureItem2ImageEmptyViewForecastIcon2AndroidVisibilityViewGONE = 0;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnItemHideEggsClickListener = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnItemSixCardClickListener = null;
        // 0xff covers every bit a change can set (six observables, new model, invalidation). When
        // none is set, all the write blocks below are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsFutureItemList
                        viewModelObsFutureItemList = viewModel.getObsFutureItemList();
                    }
                    // Points slot 0 at the current list, or at nothing when it is null, so later
                    // list changes come back as onFieldChange case 0 even after the model is
                    // replaced.
                    updateRegistration(0, viewModelObsFutureItemList);


                // read viewModel.obsFutureItemList.size()
                int viewModelObsFutureItemListSize = (viewModelObsFutureItemList==null) ? 0 : viewModelObsFutureItemList.size();
                // read (viewModel.obsFutureItemList.size()) > 0
                boolean1InttrueIntfalse = viewModelObsFutureItemListSize > 0;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(boolean1InttrueIntfalse) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.obsFutureItemList.size() > 1
                if ((dirtyFlags & 0xc1L) != 0) {
                    if((viewModelObsFutureItemListSize > 1)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: size 0 (also a null model or list) gives item 1 GONE, item 2 GONE and
                // the empty text VISIBLE. Size 1 shows item 1 and hides the other two. Size 3
                // shows both items and hides the empty text.
                cardFutureForecastItem1Visibility = ((boolean1InttrueIntfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvEmptyFutureForecastVisibility = ((boolean1InttrueIntfalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                cardFutureForecastItem2Visibility = (((viewModelObsFutureItemListSize > 1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null model or observable leaves the text null, which clears tvSixCardContent
            // below.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsSixCardIntroduce
                        viewModelObsSixCardIntroduce = viewModel.getObsSixCardIntroduce();
                    }
                    updateRegistration(1, viewModelObsSixCardIntroduce);


                    if (viewModelObsSixCardIntroduce != null) {
                        // read viewModel.obsSixCardIntroduce.get
                        sixCardIntroduceGet = viewModelObsSixCardIntroduce.get();
                    }
            }
            // Listeners are read only when the model is set or everything is invalidated. With a
            // null model all six stay null, and every click listener is removed below.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onItemFiveCardClickListener
                    viewModelOnItemFiveCardClickListener = viewModel.getOnItemFiveCardClickListener();
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onItemOtherClickListener
                    viewModelOnItemOtherClickListener = viewModel.getOnItemOtherClickListener();
                    // read viewModel.onItemFutureForecastClickListener
                    viewModelOnItemFutureForecastClickListener = viewModel.getOnItemFutureForecastClickListener();
                    // read viewModel.onItemHideEggsClickListener
                    viewModelOnItemHideEggsClickListener = viewModel.getOnItemHideEggsClickListener();
                    // read viewModel.onItemSixCardClickListener
                    viewModelOnItemSixCardClickListener = viewModel.getOnItemSixCardClickListener();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.obsFutureItem2
                    viewModelObsFutureItem2 = viewModel.getObsFutureItem2();
                }
                // Slot 2 follows the current obsFutureItem2, so swapping the model moves the
                // observer to the new field.
                updateRegistration(2, viewModelObsFutureItem2);


                if (viewModelObsFutureItem2 != null) {
                    // read viewModel.obsFutureItem2.get
                    viewModelObsFutureItem2GetValue = viewModelObsFutureItem2.get();
                }


                // A null item leaves image and time null. TextUtils.isEmpty treats null and a
                // zero-length string alike, so a missing item and an item without an image both
                // hide icon 2 and show the mirror view.
                if (viewModelObsFutureItem2GetValue != null) {
                    // read viewModel.obsFutureItem2.get.image
                    viewModelObsFutureItem2ImageGet = viewModelObsFutureItem2GetValue.getImage();
                    // read viewModel.obsFutureItem2.get.createAt
                    viewModelObsFutureItem2CreateAtGet = viewModelObsFutureItem2GetValue.getCreateAt();
                }
                // read TextUtils.isEmpty(viewModel.obsFutureItem2.get.image)
                viewModelObsFutureItem2ImageEmpty = android.text.TextUtils.isEmpty(viewModelObsFutureItem2ImageGet);
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelObsFutureItem2ImageEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.obsFutureItem2.get.image)) ? (View.GONE) : (View.VISIBLE)
                viewModelObsFutureItem2ImageEmptyViewForecastIcon2AndroidVisibilityViewGONE = ((viewModelObsFutureItem2ImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(viewModel.obsFutureItem2.get.image)) ? (View.VISIBLE) : (View.GONE)
                viewModelObsFutureItem2ImageEmptyViewForecastMagicMirror2AndroidVisibilityViewGONE = ((viewModelObsFutureItem2ImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x8 or 0xc0 refetches the text for mboundView3; a null observable leaves it
            // null.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsHideEggIntroduce
                        viewModelObsHideEggIntroduce = viewModel.getObsHideEggIntroduce();
                    }
                    updateRegistration(3, viewModelObsHideEggIntroduce);


                    if (viewModelObsHideEggIntroduce != null) {
                        // read viewModel.obsHideEggIntroduce.get
                        hideEggIntroduceGet = viewModelObsHideEggIntroduce.get();
                    }
            }
            // Bit 0x10 or 0xc0 refetches the text for tvFiveCardContent; a null observable leaves
            // it null.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsFiveCardIntroduce
                        viewModelObsFiveCardIntroduce = viewModel.getObsFiveCardIntroduce();
                    }
                    updateRegistration(4, viewModelObsFiveCardIntroduce);


                    if (viewModelObsFiveCardIntroduce != null) {
                        // read viewModel.obsFiveCardIntroduce.get
                        fiveCardIntroduceGet = viewModelObsFiveCardIntroduce.get();
                    }
            }
            // Same steps as for item 2, using slot 5 and bit 0x20 for the first forecast item.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsFutureItem1
                        viewModelObsFutureItem1 = viewModel.getObsFutureItem1();
                    }
                    updateRegistration(5, viewModelObsFutureItem1);


                    if (viewModelObsFutureItem1 != null) {
                        // read viewModel.obsFutureItem1.get
                        viewModelObsFutureItem1GetValue = viewModelObsFutureItem1.get();
                    }


                if (viewModelObsFutureItem1GetValue != null) {
                    // read viewModel.obsFutureItem1.get.image
                    viewModelObsFutureItem1ImageGet = viewModelObsFutureItem1GetValue.getImage();
                    // read viewModel.obsFutureItem1.get.createAt
                    viewModelObsFutureItem1CreateAtGet = viewModelObsFutureItem1GetValue.getCreateAt();
                }
                // read TextUtils.isEmpty(viewModel.obsFutureItem1.get.image)
                viewModelObsFutureItem1ImageEmpty = android.text.TextUtils.isEmpty(viewModelObsFutureItem1ImageGet);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelObsFutureItem1ImageEmpty) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read (TextUtils.isEmpty(viewModel.obsFutureItem1.get.image)) ? (View.VISIBLE) : (View.GONE)
                viewModelObsFutureItem1ImageEmptyViewForecastMagicMirror1AndroidVisibilityViewGONE = ((viewModelObsFutureItem1ImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (TextUtils.isEmpty(viewModel.obsFutureItem1.get.image)) ? (View.GONE) : (View.VISIBLE)
                viewModelObsFutureItem1ImageEmptyViewForecastIcon1AndroidVisibilityViewGONEViewVISIBLE = ((viewModelObsFutureItem1ImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each write block uses the same mask as the block that computed its values, so a view
            // is touched only when one of its inputs may have changed.
            this.btnOther.setOnClickListener(viewModelOnItemOtherClickListener);
            this.cardFiveCard.setOnClickListener(viewModelOnItemFiveCardClickListener);
            this.cardFutureForecast.setOnClickListener(viewModelOnItemFutureForecastClickListener);
            this.cardHideEgg.setOnClickListener(viewModelOnItemHideEggsClickListener);
            this.cardSixCard.setOnClickListener(viewModelOnItemSixCardClickListener);
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // All three visibilities come from the one list size, so the empty text is shown
            // exactly when item 1 is hidden.
            this.cardFutureForecastItem1.setVisibility(cardFutureForecastItem1Visibility);
            this.cardFutureForecastItem2.setVisibility(cardFutureForecastItem2Visibility);
            this.tvEmptyFutureForecast.setVisibility(tvEmptyFutureForecastVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null text clears mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hideEggIntroduceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiveCardContent, fiveCardIntroduceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The URL goes to MyViewAdapter.setImageUrl even when it is empty; the visibility set
            // next hides the icon in that case.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.tvForecastIcon1, viewModelObsFutureItem1ImageGet);
            this.tvForecastIcon1.setVisibility(viewModelObsFutureItem1ImageEmptyViewForecastIcon1AndroidVisibilityViewGONEViewVISIBLE);
            this.tvForecastMagicMirror1.setVisibility(viewModelObsFutureItem1ImageEmptyViewForecastMagicMirror1AndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForecastTime1, viewModelObsFutureItem1CreateAtGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Written independently of item 1, under the item-2 mask 0xc4.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.tvForecastIcon2, viewModelObsFutureItem2ImageGet);
            this.tvForecastIcon2.setVisibility(viewModelObsFutureItem2ImageEmptyViewForecastIcon2AndroidVisibilityViewGONE);
            this.tvForecastMagicMirror2.setVisibility(viewModelObsFutureItem2ImageEmptyViewForecastMagicMirror2AndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForecastTime2, viewModelObsFutureItem2CreateAtGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null text clears tvSixCardContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSixCardContent, sixCardIntroduceGet);
        }
    }
}
