/*
 * Resolves the views of a layout whose root is a LinearLayout holding a title bar, a progress bar
 * and a web view, and hands them to the parent binding. The constructor maps them, then calls
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings later only clears
 * the bits, because no view here takes a value from the view model, which is just stored when set.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrivan.magicsay.R;

public class FragmentAppWebBindingImpl extends FragmentAppWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so ids
        // start at 1 and four slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_app_web_view, 1);
        sViewsWithIds.put(R.id.app_web_view_progress, 2);
        sViewsWithIds.put(R.id.app_web_view, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every flag is set until the first executeBindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAppWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAppWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not index order: title bar 1, web view 3,
        // progress bar 2. The 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (com.melrivan.magicsay.app.widget.AppTitleBarLayout) bindings[1]
                , (com.melrivan.magicsay.app.widget.LollipopFixedWebView) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found the root, so its tag is cleared; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it.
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
        // 7 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (7 == variableId) {
            setViewModel((com.melrivan.magicsay.app.vm.AppWebFragmentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.melrivan.magicsay.app.vm.AppWebFragmentVm ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
