/*
 * Declares the typed view fields and view-model slot for the dialog_six_card_detail layout,
 * leaving setViewModel to a subclass. Its static inflate and bind methods all resolve to that
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it.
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

import com.melrivan.magicsay.app.vm.DialogSixCardDetailVm;

public abstract class DialogSixCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView layoutJukebox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAutoSave;
    /**
     * Holds the view model last given to setViewModel. getViewModel returns it as is, so it is
     * null before the first call.
     */
    @Bindable
    protected DialogSixCardDetailVm mViewModel;

    /**
     * The local field count goes straight to the superclass and sets how many observable slots the
     * binding can watch.
     */
    protected DialogSixCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , androidx.appcompat.widget.AppCompatImageView layoutJukebox
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvAutoSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.layoutJukebox = layoutJukebox;
        this.rvList = rvList;
        this.tvAutoSave = tvAutoSave;
    }

    @Nullable
    public com.melrivan.magicsay.app.vm.DialogSixCardDetailVm getViewModel() {
        return mViewModel;
    }
    /**
     * DialogSixCardDetailBindingImpl stores the value and schedules a rebind, so the views reflect
     * it only after the next binding pass.
     */
    public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.DialogSixCardDetailVm viewModel);

    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<com.melrivan.magicsay.databinding.DialogSixCardDetailBinding>inflateInternal(inflater, com.melrivan.magicsay.R.layout.dialog_six_card_detail, root, attachToRoot, component);
    }
    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root takes no layout parameters from a container and
        // stays detached.
        return ViewDataBinding.<com.melrivan.magicsay.databinding.DialogSixCardDetailBinding>inflateInternal(inflater, com.melrivan.magicsay.R.layout.dialog_six_card_detail, null, false, component);
    }
    @NonNull
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.melrivan.magicsay.databinding.DialogSixCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is treated as the root of dialog_six_card_detail, and the result is
        // cast to this type.
        return (com.melrivan.magicsay.databinding.DialogSixCardDetailBinding)bind(component, view, com.melrivan.magicsay.R.layout.dialog_six_card_detail);
    }
}
