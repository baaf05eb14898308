/*
 * Holds the back icon and list of the activity_hide_eggs layout and the HideEggsVm they show, with
 * static factories that inflate or bind that layout. The factories without a component use
 * DataBindingUtil's default one and pass the layout id to ViewDataBinding. The concrete subclass
 * fills the fields and implements setViewModel.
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

import com.melrivan.magicsay.R;

/**
 * Views of the hidden-eggs history list.
 */
public abstract class ActivityHideEggsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  /**
   * The binding sets no data on rvList; it is only exposed through this field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Holds the model given to setViewModel; it is read again on each rebind.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.HideEggsVm mViewModel;

  protected ActivityHideEggsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.recyclerview.widget.RecyclerView rvList) {
    // The local field count sizes the superclass table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.rvList = rvList;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.HideEggsVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.HideEggsVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHideEggsBinding>inflateInternal(inflater, R.layout.activity_hide_eggs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHideEggsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHideEggsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityHideEggsBinding>inflateInternal(inflater, R.layout.activity_hide_eggs, null, false, component);
  }

  public static ActivityHideEggsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHideEggsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the activity_hide_eggs layout id.
    return (ActivityHideEggsBinding)bind(component, view, R.layout.activity_hide_eggs);
  }
}
