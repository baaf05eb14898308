/*
 * Connects a MutableCardFragmentVm to the card layout's views. It keeps a bitmask of what has
 * changed, and executeBindings reads only the affected view-model values and writes them into the
 * views. Three ObservableFields on the view model are watched through registration slots 0 to 2. A
 * change to one of them arrives in onFieldChange, sets its own bit and leads to a rebind.
 * setViewModel sets bit 0x8 and invalidateAll sets bit 0x10, and each of those bits forces every
 * group of bindings to be recomputed. Each method here touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.BR;
import com.melrivan.magicsay.R;

public class FragmentMutableCardBindingImpl extends FragmentMutableCardBinding  {

    /**
     * No included sub-layouts are bound, so this stays null and is passed to mapBindings as null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 14 to 20 in the
     * bindings array. The lower slots, 0 to 13, hold views that the layout marks with binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifVpSurprise, 14);
        sViewsWithIds.put(R.id.layoutCardImage, 15);
        sViewsWithIds.put(R.id.space1, 16);
        sViewsWithIds.put(R.id.space2, 17);
        sViewsWithIds.put(R.id.space3, 18);
        sViewsWithIds.put(R.id.groupSpace, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
    }

    public FragmentMutableCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20; mapBindings fills it by
        // walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMutableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching local field ids
        // 0 to 2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The binding tags only served to locate these views during mapBindings, so they are
        // cleared once the array is built.
        this.btnCardBuy.setTag(null);
        this.ivCardIcon.setTag(null);
        this.ivCardIconAdd.setTag(null);
        this.ivCardImage.setTag(null);
        this.ivHeadIcon.setTag(null);
        this.layoutCardParent.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutUnlocked.setTag(null);
        this.tvCardContentLocked.setTag(null);
        this.tvCardTellYou.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvCardTitleLocked.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding for that
        // view finds this instance.
        setRootTag(root);
        // Schedules the first full pass. The field initializer sets every bit, and invalidateAll
        // narrows that to 0x10, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it. 0x10 alone is enough because 0x18, 0x19, 0x1a
     * and 0x1c all contain it, so every value is re-read and every view rewritten on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning a change has been recorded but executeBindings
     * has not yet consumed it.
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
     * Generic entry for setting a variable by id. Only id 7, the viewModel variable, is accepted;
     * a value of another type makes the cast throw ClassCastException. Any other id leaves the
     * state unchanged and returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.MutableCardFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, then sets bit 0x8, which every mask in executeBindings contains.
     * As a result, the listeners, the bean, the button text and the icon path are all re-read from
     * the new instance.
     */
    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MutableCardFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 7 is the same property id that setVariable accepts, so observers of this binding's
        // viewModel property hear of the swap before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration (0 obsBean, 1 obsBtnText, 2 obsAddOtherHeadPath). Returning true marks
     * the change as needing a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsBean((androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean>) object, fieldId);
            case 1 :
                return onChangeViewModelObsBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsAddOtherHeadPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which an ObservableField sends when it is set) sets bit
     * 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelObsBean(androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean> ViewModelObsBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the button text slot, which sets bit 0x2.
     */
    private boolean onChangeViewModelObsBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the icon path slot, which sets bit 0x4.
     */
    private boolean onChangeViewModelObsAddOtherHeadPath(androidx.databinding.ObservableField<java.lang.String> ViewModelObsAddOtherHeadPath, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshots and clears the bits under the lock. A change recorded while the views are
        // being updated then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model, an observable or the bean is null. Type 0 and
        // sub_type 0 make the four checks false, false, false and true. So a null bean hides both
        // card icons, the card image and the locked layout, shows the unlocked layout and sets
        // every text to null.
        int viewModelObsBeanType = 0;
        int viewModelObsBeanSubType = 0;
        boolean viewModelObsBeanTypeEQ4 = false;
        boolean viewModelObsBeanTypeEQ3 = false;
        boolean viewModelObsBeanSubTypeNE0 = false;
        boolean viewModelObsBeanSubTypeEQ0 = false;
        int viewModelObsBeanTypeEQ4ViewVISIBLEViewGONE = 0;
        int viewModelObsBeanTypeEQ3ViewVISIBLEViewGONE = 0;
        int viewModelObsBeanSubTypeNE0ViewVISIBLEViewGONE = 0;
        int viewModelObsBeanSubTypeEQ0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelObsBeanSubtitle = null;
        java.lang.String viewModelObsBeanImage = null;
        java.lang.String viewModelObsBeanDescribe = null;
        java.lang.String viewModelObsBeanHeadUrl = null;
        java.lang.String viewModelObsBeanContent = null;
        java.lang.String viewModelObsBeanTitle = null;
        java.lang.String viewModelObsBeanTip = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnHeadIconClick = null;
        java.lang.String viewModelObsBtnText = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBuyClickListener = null;
        java.lang.String viewModelObsAddOtherHeadPath = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnAddIconClickListener = null;
        androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean> ViewModelObsBean = null;
        // Read once, so the whole pass uses a single view-model instance.
        com.melrivan.magicsay.app.vm.MutableCardFragmentVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObsBtnText = null;
        com.melrivan.core_model.entity.DialogBean viewModelObsBean = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelObsAddOtherHeadPath = null;

        // 0x1f covers bits 0 to 4: any of the three observables, a new view model, or
        // invalidateAll. If none of these is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x18 is bits 3 and 4 only, so the click listeners are re-read on a new view
                // model or on invalidateAll, not when an observable changes. With a null view
                // model they stay null and are set as null below.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onHeadIconClick
                            viewModelOnHeadIconClick = viewModel.getOnHeadIconClick();
                            // read viewModel.onAddIconClickListener
                            viewModelOnAddIconClickListener = viewModel.getOnAddIconClickListener();
                            // read viewModel.onBuyClickListener
                            viewModelOnBuyClickListener = viewModel.getOnBuyClickListener();
                        }
                }
                // 0x19 adds bit 0 to those, so a set on obsBean, a new view model or invalidateAll
                // recomputes every value derived from the bean.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsBean
                            ViewModelObsBean = viewModel.getObsBean();
                        }
                        // Points slot 0's listener at the current obsBean, which may be a
                        // different ObservableField after a view-model swap. Later sets on that
                        // field then arrive in onFieldChange as local id 0.
                        updateRegistration(0, ViewModelObsBean);


                        if (ViewModelObsBean != null) {
                            // read viewModel.obsBean.get()
                            viewModelObsBean = ViewModelObsBean.get();
                        }


                        // The getters run only when a bean exists; otherwise the null and zero
                        // defaults declared above remain.
                        if (viewModelObsBean != null) {
                            // read viewModel.obsBean.get().subtitle
                            viewModelObsBeanSubtitle = viewModelObsBean.getSubtitle();
                            // read viewModel.obsBean.get().image
                            viewModelObsBeanImage = viewModelObsBean.getImage();
                            // read viewModel.obsBean.get().type
                            viewModelObsBeanType = viewModelObsBean.getType();
                            // read viewModel.obsBean.get().describe
                            viewModelObsBeanDescribe = viewModelObsBean.getDescribe();
                            // read viewModel.obsBean.get().headUrl
                            viewModelObsBeanHeadUrl = viewModelObsBean.getHeadUrl();
                            // read viewModel.obsBean.get().sub_type
                            viewModelObsBeanSubType = viewModelObsBean.getSub_type();
                            // read viewModel.obsBean.get().content
                            viewModelObsBeanContent = viewModelObsBean.getContent();
                            // read viewModel.obsBean.get().title
                            viewModelObsBeanTitle = viewModelObsBean.getTitle();
                            // read viewModel.obsBean.get().tip
                            viewModelObsBeanTip = viewModelObsBean.getTip();
                        }


                        // read viewModel.obsBean.get().type == 4
                        viewModelObsBeanTypeEQ4 = ((viewModelObsBeanType) == (4));
                        // read viewModel.obsBean.get().type == 3
                        viewModelObsBeanTypeEQ3 = ((viewModelObsBeanType) == (3));
                        // read viewModel.obsBean.get().sub_type != 0
                        viewModelObsBeanSubTypeNE0 = ((viewModelObsBeanSubType) != (0));
                        // read viewModel.obsBean.get().sub_type == 0
                        viewModelObsBeanSubTypeEQ0 = ((viewModelObsBeanSubType) == (0));
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObsBeanTypeEQ4) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObsBeanTypeEQ3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObsBeanSubTypeNE0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelObsBeanSubTypeEQ0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.obsBean.get().type == 4 ? View.VISIBLE : View.GONE
                        viewModelObsBeanTypeEQ4ViewVISIBLEViewGONE = ((viewModelObsBeanTypeEQ4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.obsBean.get().sub_type != 0 ? View.VISIBLE : View.GONE
                        viewModelObsBeanSubTypeNE0ViewVISIBLEViewGONE = ((viewModelObsBeanSubTypeNE0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.obsBean.get().type == 3 ? View.VISIBLE : View.GONE
                        viewModelObsBeanTypeEQ3ViewVISIBLEViewGONE = ((viewModelObsBeanTypeEQ3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.obsBean.get().sub_type == 0 ? View.VISIBLE : View.GONE
                        viewModelObsBeanSubTypeEQ0ViewVISIBLEViewGONE = ((viewModelObsBeanSubTypeEQ0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1a is bits 1, 3 and 4: the button text is re-read when obsBtnText is set, on a
                // new view model, or on invalidateAll.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsBtnText
                            ViewModelObsBtnText = viewModel.getObsBtnText();
                        }
                        // Keeps slot 1 listening to whichever obsBtnText field the current view
                        // model returns.
                        updateRegistration(1, ViewModelObsBtnText);


                        if (ViewModelObsBtnText != null) {
                            // read viewModel.obsBtnText.get()
                            viewModelObsBtnText = ViewModelObsBtnText.get();
                        }
                }
                // 0x1c is bits 2, 3 and 4, the same pattern applied to the added icon path in slot
                // 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsAddOtherHeadPath
                            ViewModelObsAddOtherHeadPath = viewModel.getObsAddOtherHeadPath();
                        }
                        updateRegistration(2, ViewModelObsAddOtherHeadPath);


                        if (ViewModelObsAddOtherHeadPath != null) {
                            // read viewModel.obsAddOtherHeadPath.get()
                            viewModelObsAddOtherHeadPath = ViewModelObsAddOtherHeadPath.get();
                        }
                }
        }
        // Views are written only after all reads, outside the lock, and each group only when its
        // own mask matches. For example, a change to obsBtnText alone (bit 0x2) updates just the
        // button text.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnCardBuy.setOnClickListener(viewModelOnBuyClickListener);
            this.ivCardIcon.setOnClickListener(viewModelOnAddIconClickListener);
            this.ivHeadIcon.setOnClickListener(viewModelOnHeadIconClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCardBuy, viewModelObsBtnText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ivCardIcon takes its image from obsAddOtherHeadPath here, while the 0x19 block
            // decides from the bean's type whether it is shown at all.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrlTransparent(this.ivCardIcon, viewModelObsAddOtherHeadPath);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a bean with type 4 and sub_type 2 shows ivCardIcon, ivCardIconAdd and
            // layoutLocked, and hides ivCardImage and layoutUnlocked. Type 3 with sub_type 0 shows
            // ivCardImage and layoutUnlocked and hides the rest.
            this.ivCardIcon.setVisibility(viewModelObsBeanTypeEQ4ViewVISIBLEViewGONE);
            this.ivCardIconAdd.setVisibility(viewModelObsBeanTypeEQ4ViewVISIBLEViewGONE);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivCardImage, viewModelObsBeanImage);
            this.ivCardImage.setVisibility(viewModelObsBeanTypeEQ3ViewVISIBLEViewGONE);
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivHeadIcon, viewModelObsBeanHeadUrl);
            this.layoutLocked.setVisibility(viewModelObsBeanSubTypeNE0ViewVISIBLEViewGONE);
            this.layoutUnlocked.setVisibility(viewModelObsBeanSubTypeEQ0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardContentLocked, viewModelObsBeanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTellYou, viewModelObsBeanTip);
            // tvTitle and tvCardTitleLocked both show the bean's title, while tvCardTitle shows
            // the subtitle and tvCardContentLocked the describe text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, viewModelObsBeanSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitleLocked, viewModelObsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelObsBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsBean
        flag 1 (0x2L): viewModel.obsBtnText
        flag 2 (0x4L): viewModel.obsAddOtherHeadPath
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.obsBean.get().sub_type == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.obsBean.get().sub_type == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.obsBean.get().type == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.obsBean.get().type == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.obsBean.get().type == 4 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.obsBean.get().type == 4 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.obsBean.get().sub_type != 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.obsBean.get().sub_type != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
