/*
 * Resolves the views of a scrollable layout into 14 slots, hands them to the parent binding, and
 * keeps one binding expression: the copy icon's click listener, taken from the view model.
 * setViewModel and invalidateAll each set a dirty bit and request a rebind. executeBindings then
 * takes and clears the bits under the lock and, if either bit was set, reads the listener from the
 * current view model and installs it on the icon.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrivan.magicsay.R;

public class FragmentFeedBackCurrentBindingImpl extends FragmentFeedBackCurrentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 2 to 13; slot 0 is the root, and slot 1 is the copy icon, which has no id
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llParent, 2);
        sViewsWithIds.put(R.id.tv_yijian, 3);
        sViewsWithIds.put(R.id.tvFeedbackSize, 4);
        sViewsWithIds.put(R.id.etFeedbackContent, 5);
        sViewsWithIds.put(R.id.tv_images, 6);
        sViewsWithIds.put(R.id.feedbackSelectImageSize, 7);
        sViewsWithIds.put(R.id.rvFeedbackUploadImages, 8);
        sViewsWithIds.put(R.id.tv_contact, 9);
        sViewsWithIds.put(R.id.etFeedbackPhone, 10);
        sViewsWithIds.put(R.id.tvKeFuEmailTitle, 11);
        sViewsWithIds.put(R.id.tvKeFuEmail, 12);
        sViewsWithIds.put(R.id.btn_feedback_submit, 13);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // every flag is set until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFeedBackCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFeedBackCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order, so the indices jump: bindings[13] is the
        // submit button and bindings[1] is the copy icon.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.melrivan.core_ui.widget.recyclerview.HeaderRecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // Only the copy icon and the root have their tags cleared; the other views are found
        // through the id table.
        this.ivCopy.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass; executeBindings tests it together with bit 0x1 through
            // the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 matches the property id that setViewModel passes to notifyPropertyChanged.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.FeedBackCurrentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.FeedBackCurrentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a new view model; the OR keeps a 0x2 still pending from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 7 changed, then asks for
        // executeBindings to run.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setViewModel that lands during this
            // pass sets a fresh bit and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if another is set meanwhile.
        com.melrivan.magicsay.app.vm.FeedBackCurrentVm viewModel = mViewModel;
        com.melrivan.core_ui.mvvm.OnQuickInterceptClick viewModelOnKuFuEmailCopyClickListenerAndroidViewViewOnClickListener = null;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is 0x1, so the
        // listener is rebound; flags of 0 leave the icon untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the listener stays null, so the icon's earlier listener is
                // removed.
                if (viewModel != null) {
                    // read viewModel::onKuFuEmailCopyClickListener
                    viewModelOnKuFuEmailCopyClickListenerAndroidViewViewOnClickListener = viewModel.getOnKuFuEmailCopyClickListener();
                }


                this.ivCopy.setOnClickListener(viewModelOnKuFuEmailCopyClickListenerAndroidViewViewOnClickListener);
        }
    }
}
