/*
 * Connects the share screen to a ShareVm. Six share buttons take their click listeners from the
 * view model, and the save button is shown or hidden according to the view model's
 * ObservableBoolean obsSaveShow. Three dirty bits drive executeBindings: bit 0 when obsSaveShow
 * fires, bit 1 when the view model is replaced, and bit 2 for a full refresh. Listeners are read
 * again only for bits 1 or 2, while visibility is recomputed for any of the three. Each pass
 * registers observation of whichever ObservableBoolean the current view model returns.
 */
package com.melrivan.magicsay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.magicsay.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no expressions and are located by id into slots 7 to 10. The six
        // buttons and the root are found by their tags in slots 0 to 6.
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
    }

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot, index 0, is used for obsSaveShow. Slot 0 is the root
        // ConstraintLayout, which is exposed as layoutScreenshot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        this.btnShareQQ.setTag(null);
        this.btnShareSave.setTag(null);
        this.btnShareSina.setTag(null);
        this.btnShareTiktok.setTag(null);
        this.btnShareWechat.setTag(null);
        this.btnShareWechatCircle.setTag(null);
        // Since layoutScreenshot is the root view, this clears the root's binding tag as well.
        this.layoutScreenshot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2 (0x4) is set. It falls inside both the 0x6 and 0x7 masks, so the next
                // pass redoes the listeners and the visibility.
                mDirtyFlags = 0x4L;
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
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.ShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.ShareVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks a new view model. It also falls inside 0x7, so the visibility is
            // recomputed from the new model's obsSaveShow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers with updateRegistration(0,
        // ...). Events from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsSaveShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsSaveShow(androidx.databinding.ObservableBoolean ViewModelObsSaveShow, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableBoolean reports when its value
            // is set. Returning true tells the base class to schedule a rebind for the newly set
            // bit 0.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock so that a change raised during this pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean javaLangBooleanViewModelObsSaveShowGet = false;
        OnQuickInterceptClick viewModelOnShareWechatClickListener = null;
        OnQuickInterceptClick viewModelOnShareWechatCircleClickListener = null;
        OnQuickInterceptClick viewModelOnShareSaveClickListener = null;
        OnQuickInterceptClick viewModelOnShareSinaClickListener = null;
        OnQuickInterceptClick viewModelOnShareTiktokClickListener = null;
        OnQuickInterceptClick viewModelOnShareQQClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsSaveShow = null;
        int viewModelObsSaveShowViewVISIBLEViewGONE = 0;
        com.melrivan.magicsay.app.vm.ShareVm viewModel = mViewModel;
        // 0x7 means any of the three bits is set. With no bit set the pass does nothing.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out bit 0, so a change to obsSaveShow alone does not read the listeners
            // again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onShareWechatClickListener
                        viewModelOnShareWechatClickListener = viewModel.getOnShareWechatClickListener();
                        // read viewModel.onShareWechatCircleClickListener
                        viewModelOnShareWechatCircleClickListener = viewModel.getOnShareWechatCircleClickListener();
                        // read viewModel.onShareSaveClickListener
                        viewModelOnShareSaveClickListener = viewModel.getOnShareSaveClickListener();
                        // read viewModel.onShareSinaClickListener
                        viewModelOnShareSinaClickListener = viewModel.getOnShareSinaClickListener();
                        // read viewModel.onShareTiktokClickListener
                        viewModelOnShareTiktokClickListener = viewModel.getOnShareTiktokClickListener();
                        // read viewModel.onShareQQClickListener
                        viewModelOnShareQQClickListener = viewModel.getOnShareQQClickListener();
                    }
            }

                    // This part runs for every dirty bit, so a new view model also brings its own
                    // obsSaveShow into play.
                    if (viewModel != null) {
                        // read viewModel.obsSaveShow
                        viewModelObsSaveShow = viewModel.getObsSaveShow();
                    }
                    // Replaces whatever slot 0 was observing with the current ObservableBoolean. A
                    // null value removes the registration, so the previous view model's flag no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelObsSaveShow);


                    // A missing view model or a null obsSaveShow leaves the flag false, which
                    // makes the save button GONE.
                    if (viewModelObsSaveShow != null) {
                        // read viewModel.obsSaveShow.get()
                        javaLangBooleanViewModelObsSaveShowGet = viewModelObsSaveShow.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangBooleanViewModelObsSaveShowGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.obsSaveShow.get() ? View.VISIBLE : View.GONE
                    viewModelObsSaveShowViewVISIBLEViewGONE = ((javaLangBooleanViewModelObsSaveShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, if obsSaveShow is set to true, dirtyFlags is 0x1. 0x1 & 0x6 is 0, so this
        // block is skipped, while 0x1 & 0x7 is 1, so only the visibility changes, to VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnShareQQ.setOnClickListener(viewModelOnShareQQClickListener);
            this.btnShareSave.setOnClickListener(viewModelOnShareSaveClickListener);
            this.btnShareSina.setOnClickListener(viewModelOnShareSinaClickListener);
            this.btnShareTiktok.setOnClickListener(viewModelOnShareTiktokClickListener);
            this.btnShareWechat.setOnClickListener(viewModelOnShareWechatClickListener);
            this.btnShareWechatCircle.setOnClickListener(viewModelOnShareWechatCircleClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only btnShareSave has its visibility bound. The other buttons keep the visibility
            // given in the layout.
            this.btnShareSave.setVisibility(viewModelObsSaveShowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsSaveShow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.obsSaveShow.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.obsSaveShow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
