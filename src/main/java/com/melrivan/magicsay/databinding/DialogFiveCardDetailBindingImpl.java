/*
 * Binds the five-card detail dialog layout to a DialogFiveCardDetailVm by putting the view model's
 * back and jukebox click listeners on ivClear and layoutJukebox. The public constructor maps the
 * inflated hierarchy into a five-slot view array. The private constructor hands those views to the
 * base class and ends by marking everything dirty. setViewModel and invalidateAll record changes
 * as bits in mDirtyFlags and request a rebind, and executeBindings later reads and clears those
 * bits under the same lock and reapplies the listeners. No observable fields are tracked, so only
 * a new view model or a full invalidation causes work.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.magicsay.R;

public class DialogFiveCardDetailBindingImpl extends DialogFiveCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 come from binding tags in the layout, but these two views have only ids, so
        // they are mapped here to slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvAutoSave, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFiveCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the total slot count: the three tagged views plus the two id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFiveCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags that let the views be found during mapping are cleared, so the views' tag
        // property is free for other uses.
        this.ivClear.setTag(null);
        this.layoutJukebox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR because bit 0x2 on its own means a full
                // rebind, and executeBindings tests it with the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.DialogFiveCardDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogFiveCardDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnBackClickListener = null;
        com.melrivan.magicsay.app.vm.DialogFiveCardDetailVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnJukeboxClickListener = null;

        // Mask 0x3 covers a replaced view model (0x1) and a full invalidation (0x2). With a null
        // view model both listeners stay null, so the next step removes any earlier ones.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onJukeboxClickListener
                        viewModelOnJukeboxClickListener = viewModel.getOnJukeboxClickListener();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClear.setOnClickListener(viewModelOnBackClickListener);
            this.layoutJukebox.setOnClickListener(viewModelOnJukeboxClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
