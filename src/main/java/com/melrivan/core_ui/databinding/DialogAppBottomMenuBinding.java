/*
 * Holds typed references to the title, confirm and cancel text views of the dialog_app_bottom_menu
 * layout, and gives static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_app_bottom_menu. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass looks up the views, so callers reach them through the public final fields.
 */
package com.melrivan.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.R;

/**
 * Views of the bottom confirm/cancel menu.
 */
public abstract class DialogAppBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * The views arrive already found in the layout, in the order cancel, confirm, title; the local
   * field count is the number of observable fields the binding watches.
   */
  protected DialogAppBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnCancel,
      androidx.appcompat.widget.AppCompatTextView btnConfirm,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAppBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_app_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogAppBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_app_bottom_menu, null, false, component);
  }

  public static DialogAppBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_app_bottom_menu layout, because the result is cast to
    // this type.
    return (DialogAppBottomMenuBinding)bind(component, view, R.layout.dialog_app_bottom_menu);
  }
}
