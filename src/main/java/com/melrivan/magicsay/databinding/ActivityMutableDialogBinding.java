/*
 * Declares the views of the activity_mutable_dialog layout as public final fields and offers
 * static factories that either inflate that layout or bind an existing view of it. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * overload. Those overloads hand the layout id to ViewDataBinding, which produces the concrete
 * binding whose constructor fills these fields.
 */
package com.melrivan.magicsay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMutableDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gifVpIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenterVertical;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    @NonNull
    public final com.melrivan.core_ui.widget.NoScrollViewPager viewPager;

    @NonNull
    public final com.melrivan.magicsay.app.widget.VpIndicator vpIndicator;

    /**
     * A subclass passes the located views in exactly this order. _localFieldCount is the number of
     * observable slots that subclass registers.
     */
    protected ActivityMutableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView gifVpIndicator
        , androidx.constraintlayout.widget.Guideline guidelineCenterVertical
        , androidx.appcompat.widget.AppCompatImageView ivBackCircle
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , com.melrivan.core_ui.widget.NoScrollViewPager viewPager
        , com.melrivan.magicsay.app.widget.VpIndicator vpIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifVpIndicator = gifVpIndicator;
        this.guidelineCenterVertical = guidelineCenterVertical;
        this.ivBackCircle = ivBackCircle;
        this.parentLayout = parentLayout;
        this.viewPager = viewPager;
        this.vpIndicator = vpIndicator;
    }

    @NonNull
    public static ActivityMutableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMutableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id R.layout.activity_mutable_dialog selects which binding class
        // inflateInternal returns.
        return androidx.databinding.ViewDataBinding.<ActivityMutableDialogBinding>inflateInternal(inflater, R.layout.activity_mutable_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMutableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMutableDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching the result to any view.
        return androidx.databinding.ViewDataBinding.<ActivityMutableDialogBinding>inflateInternal(inflater, R.layout.activity_mutable_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMutableDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMutableDialogBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The looked-up binding is cast to this type; it is found by the same layout id used for
        // inflation.
        return (ActivityMutableDialogBinding)bind(bindingComponent, view, R.layout.activity_mutable_dialog);
    }
}
