/*
 * Abstract binding type for the dialog_become_rich layout. It exposes two background image views
 * and a LottieAnimationView as public final fields and holds a DialogBecomeRichVm for the
 * subclass's setViewModel to bind. Its static inflate and bind overloads pass
 * R.layout.dialog_become_rich to ViewDataBinding and cast the result to this type. The overloads
 * that are not deprecated use DataBindingUtil's default component.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogBecomeRichVm;

public abstract class DialogBecomeRichBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg1;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    /**
     * Stays null until a view model is set, and getViewModel returns it unchanged.
     */
    @Bindable
    protected DialogBecomeRichVm mViewModel;

    /**
     * The local field count is the number of observable slots the concrete binding will track. The
     * three views are stored as given.
     */
    protected DialogBecomeRichBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBg0
        , androidx.appcompat.widget.AppCompatImageView ivBg1
        , com.airbnb.lottie.LottieAnimationView lottieAnimationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg0 = ivBg0;
        this.ivBg1 = ivBg1;
        this.lottieAnimationView = lottieAnimationView;
    }
    /**
     * The implementation stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable DialogBecomeRichVm viewModel);
    @Nullable
    public DialogBecomeRichVm getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DialogBecomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated dialog layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBecomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogBecomeRichBinding)inflateInternal(inflater, R.layout.dialog_become_rich, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBecomeRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBecomeRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so no container layout parameters are applied to the root.
        return (DialogBecomeRichBinding)inflateInternal(inflater, R.layout.dialog_become_rich, null, false, bindingComponent);
    }
    @NonNull
    public static DialogBecomeRichBinding bind(@NonNull View view) {
        // The given view must be the root of dialog_become_rich for the cast to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogBecomeRichBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogBecomeRichBinding)bind(bindingComponent, view, R.layout.dialog_become_rich);
    }
}
