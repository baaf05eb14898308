/*
 * Declares the typed view fields and view-model slot for the dialog_six_card_single layout: two
 * image views, a ConstraintLayout, a text view, a RecyclerView and a second text view. Every
 * inflate and bind overload targets that layout resource. Those without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.app.vm.DialogSixCardSingleVm;

public abstract class DialogSixCardSingleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView layoutJukebox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOneKey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView oneKeyOpen;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAutoSave;
    /**
     * Null until setViewModel runs, since the abstract setter leaves storing and rebinding to the
     * implementing class.
     */
    @Bindable
    protected DialogSixCardSingleVm mViewModel;

    /**
     * Each view argument lands in its matching final field, so callers reach the views without
     * lookups. _localFieldCount goes to the superclass as the number of observables it may watch.
     */
    protected DialogSixCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , androidx.appcompat.widget.AppCompatImageView layoutJukebox
        , androidx.constraintlayout.widget.ConstraintLayout layoutOneKey
        , androidx.appcompat.widget.AppCompatTextView oneKeyOpen
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvAutoSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.layoutJukebox = layoutJukebox;
        this.layoutOneKey = layoutOneKey;
        this.oneKeyOpen = oneKeyOpen;
        this.rvList = rvList;
        this.tvAutoSave = tvAutoSave;
    }

    /**
     * Returns the stored view model as is, so callers must handle null.
     */
    @Nullable
    public com.melrivan.magicsay.app.vm.DialogSixCardSingleVm getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogSixCardSingleVm viewModel);

    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root. When false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<com.melrivan.magicsay.databinding.DialogSixCardSingleBinding>inflateInternal(inflater, com.melrivan.magicsay.R.layout.dialog_six_card_single, root, attachToRoot, component);
    }
    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the overload with a null parent and attachToRoot false, which is what the
        // overload it calls passes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<com.melrivan.magicsay.databinding.DialogSixCardSingleBinding>inflateInternal(inflater, com.melrivan.magicsay.R.layout.dialog_six_card_single, null, false, component);
    }
    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding bind(@NonNull View view) {
        // Expects a view already inflated from dialog_six_card_single and returns its binding cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (com.melrivan.magicsay.databinding.DialogSixCardSingleBinding)bind(component, view, com.melrivan.magicsay.R.layout.dialog_six_card_single);
    }
}
