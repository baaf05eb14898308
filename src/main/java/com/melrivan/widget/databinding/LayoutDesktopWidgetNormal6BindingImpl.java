/*
 * Concrete binding for the normal-6 layout, which has no variables and no observed fields.
 * mDirtyFlags uses a single bit: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. There is nothing to bind, so a rebind only resets the
 * flag.
 */
package com.melrivan.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.RoundImageView;

public class LayoutDesktopWidgetNormal6BindingImpl extends LayoutDesktopWidgetNormal6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutDesktopWidgetNormal6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot from the root's tagged hierarchy, and slot 0 becomes
        // ivWanShiWu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LayoutDesktopWidgetNormal6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[0]
        );
        // Clears the binding tag after mapping; setRootTag then stores this binding on the root so
        // later lookups find this instance.
        this.ivWanShiWu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Done under the lock so it cannot race with executeBindings clearing the flag on
            // another thread.
            mDirtyFlags = 0x1L;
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
        // No variable is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
