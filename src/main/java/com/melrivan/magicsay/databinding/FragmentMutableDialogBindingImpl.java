/*
 * Binds the mutable dialog fragment layout to a MutableDialogFragmentVm: texts, head image, button
 * text and click listeners, plus the visibility of the locked and unlocked layouts and the time
 * view. Three things OR a bit into mDirtyFlags and request a rebind: setting the view model, a
 * change in either watched ObservableField, and invalidateAll. executeBindings later takes those
 * bits under the object lock and clears them. It then refreshes only the groups of views whose
 * mask overlaps them. The two ObservableFields are watched through registration slots 0 and 1,
 * which onFieldChange maps back to dirty bits 0x1 and 0x2.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class FragmentMutableDialogBindingImpl extends FragmentMutableDialogBinding {

    /**
     * Null, so mapBindings builds no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array: the scroll view goes to 11 and the image view to 12, after the eleven tagged
        // views at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.gifVpSurprise, 12);
    }
    /**
     * Bits 0x1 obsBean, 0x2 obsBtnText, 0x4 viewModel, 0x8 full refresh; starting with every bit
     * set means pending work is reported until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentMutableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: eleven tagged views plus the two id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMutableDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, one for each
        // ObservableField it reads; the casts depend on the array order mapBindings produced, so
        // each index must match its view in the layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.melrivan.core_ui.widget.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.melrivan.magicsay.app.widget.TimeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read to locate these views; the two id-only
        // views are found by id and are not touched.
        this.btnCardOpen.setTag(null);
        this.ivHeadIcon.setTag(null);
        this.layoutCardParent.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutUnLocked.setTag(null);
        this.tvCardContentLocked.setTag(null);
        this.tvCardTellYou.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 alone passes each of the masks 0xc, 0xd and 0xe
                // tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is this layout's id for the view model variable; any other id is left unset and
        // reported with false.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.MutableDialogFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MutableDialogFragmentVm ViewModel) {
        // Even the same instance sets bit 0x4, which passes masks 0xc, 0xd and 0xe, so listeners,
        // bean views and button text are all read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that variable 7 changed, before the rebind is
        // queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for obsBean,
        // 1 for obsBtnText; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsBean((androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean>) object, fieldId);
            case 1 :
                return onChangeViewModelObsBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsBean(androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean> ViewModelObsBean, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; returning true is
        // what asks for a rebind, and other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBtnText, int fieldId) {
        // Same rule as obsBean, but it marks bit 0x2, so only the button text is refreshed.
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives while views are
        // being written sets fresh bits, and the next pass handles it, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsBtnTextGet = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnHeadIconClick = null;
        java.lang.String viewModelObsBeanDescribe = null;
        int viewModelObsBeanSubType = 0;
        java.lang.String viewModelObsBeanHeadUrl = null;
        java.lang.String viewModelObsBeanTip = null;
        com.melrivan.magicsay.app.vm.MutableDialogFragmentVm viewModel = mViewModel;
        java.lang.String viewModelObsBeanContent = null;
        int viewModelObsBeanTypeInt1 = 0;
        int viewModelObsBeanType = 0;
        androidx.databinding.ObservableField<com.melrivan.core_model.entity.DialogBean> viewModelObsBean = null;
        java.lang.String viewModelObsBeanTitle = null;
        int viewModelObsBeanSub_typeInt0View8View0 = 0;
        java.lang.String viewModelObsBeanSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBtnText = null;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnOpenClickListener = null;
        com.melrivan.core_model.entity.DialogBean viewModelObsBeanGet = null;
        int viewModelObsBeanSub_typeInt0View8View01VISIBLEViewVISIBLE = 0;

        // 0xf covers all four stored bits; with none set, every read below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xc is viewModel (0x4) or full refresh (0x8). The listeners are read again
                // only when the view model itself may have changed, not when one of its fields
                // fires.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onHeadIconClick
                        viewModelOnHeadIconClick = viewModel.getOnHeadIconClick();
                        // read viewModel.onOpenClickListener
                        viewModelOnOpenClickListener = viewModel.getOnOpenClickListener();
                    }
                }
                // Mask 0xd adds obsBean's bit 0x1. For example, obsBean.set sets 0x1: 0x1 & 0xd is
                // 1, so the bean views refresh, while 0x1 & 0xc and 0x1 & 0xe are 0, so listeners
                // and button text stay as they are.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsBean
                            viewModelObsBean = viewModel.getObsBean();
                        }
                        // Moves the slot 0 listener to the current field; when the field is null
                        // the old listener is dropped, so a replaced view model's field no longer
                        // triggers rebinds.
                        updateRegistration(0, viewModelObsBean);

                        if (viewModelObsBean != null) {
                            // read viewModel.obsBean.get()
                            viewModelObsBeanGet = viewModelObsBean.get();
                        }

                        // With no bean, every value keeps its default: null texts, type 0 and
                        // sub_type 0. That shows the unlocked layout and hides the time view.
                        if (viewModelObsBeanGet != null) {
                            // read viewModel.obsBean.get().subtitle
                            viewModelObsBeanSubtitle = viewModelObsBeanGet.getSubtitle();
                            // read viewModel.obsBean.get().sub_type
                            viewModelObsBeanSubType = viewModelObsBeanGet.getSub_type();
                            // read viewModel.obsBean.get().content
                            viewModelObsBeanContent = viewModelObsBeanGet.getContent();
                            // read viewModel.obsBean.get().type
                            viewModelObsBeanType = viewModelObsBeanGet.getType();
                            // read viewModel.obsBean.get().describe
                            viewModelObsBeanDescribe = viewModelObsBeanGet.getDescribe();
                            // read viewModel.obsBean.get().headUrl
                            viewModelObsBeanHeadUrl = viewModelObsBeanGet.getHeadUrl();
                            // read viewModel.obsBean.get().title
                            viewModelObsBeanTitle = viewModelObsBeanGet.getTitle();
                            // read viewModel.obsBean.get().tip
                            viewModelObsBeanTip = viewModelObsBeanGet.getTip();
                        }

                        if (viewModelObsBeanSubType != 0) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelObsBeanSubType == 0) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        if ((dirtyFlags & 0xdL) != 0) {
                            if (viewModelObsBeanType == 1) {
                                dirtyFlags |= 0x20L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                            }
                        }

                        // locked layout shows for a non-zero sub_type, unlocked layout for zero
                        viewModelObsBeanSub_typeInt0View8View01VISIBLEViewVISIBLE = viewModelObsBeanSubType != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // For example, sub_type 3 gives locked VISIBLE and unlocked GONE, and
                        // sub_type 0 gives the reverse, so exactly one of the two layouts is
                        // shown.
                        viewModelObsBeanSub_typeInt0View8View0 = viewModelObsBeanSubType == 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // time is shown only for type 1
                        viewModelObsBeanTypeInt1 = viewModelObsBeanType == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Mask 0xe is obsBtnText (0x2), viewModel or full refresh; slot 1 is registered
                // again in the same way as slot 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsBtnText
                            viewModelObsBtnText = viewModel.getObsBtnText();
                        }
                        updateRegistration(1, viewModelObsBtnText);

                        if (viewModelObsBtnText != null) {
                            // read viewModel.obsBtnText.get()
                            viewModelObsBtnTextGet = viewModelObsBtnText.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Goes through TextViewBindingAdapter, which leaves the view alone when the new text
            // matches the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCardOpen, viewModelObsBtnTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes null to both calls, which removes the click handlers.
            this.btnCardOpen.setOnClickListener(viewModelOnOpenClickListener);
            this.ivHeadIcon.setOnClickListener(viewModelOnHeadIconClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the texts, so a null bean or view model passes a
            // null URL to setImageUrl.
            com.melrivan.magicsay.app.ui.adapter.MyViewAdapter.setImageUrl(this.ivHeadIcon, viewModelObsBeanHeadUrl);
            this.layoutLocked.setVisibility(viewModelObsBeanSub_typeInt0View8View01VISIBLEViewVISIBLE);
            this.layoutUnLocked.setVisibility(viewModelObsBeanSub_typeInt0View8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardContentLocked, viewModelObsBeanDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTellYou, viewModelObsBeanTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, viewModelObsBeanSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelObsBeanContent);
            // Type 1 shows tvTime; any other type, including the default 0, hides it.
            this.tvTime.setVisibility(viewModelObsBeanTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelObsBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsBean
        flag 1 (0x2L): viewModel.obsBtnText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
