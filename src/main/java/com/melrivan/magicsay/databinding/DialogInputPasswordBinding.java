/*
 * Declares typed view handles for the password input, confirm text and title text, plus a
 * viewModel slot for the dialog_input_password layout. Static factories inflate that layout or
 * bind an existing view of it. Each overload without a component supplies DataBindingUtil's
 * default component, and all of them end in inflateInternal or bind with
 * R.layout.dialog_input_password. Subclasses supply setViewModel.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public abstract class DialogInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected com.melrivan.magicsay.app.vm.DialogInputPasswordVm mViewModel;

  protected DialogInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etPassword,
      androidx.appcompat.widget.AppCompatTextView tvConfirm,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    // The base class reserves _localFieldCount slots for the observables the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(
      @Nullable com.melrivan.magicsay.app.vm.DialogInputPasswordVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.DialogInputPasswordVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot along with the caller's component.
    return ViewDataBinding.<DialogInputPasswordBinding>inflateInternal(inflater, R.layout.dialog_input_password, null, false, component);
  }

  public static DialogInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the dialog_input_password layout.
    return (DialogInputPasswordBinding)bind(component, view, R.layout.dialog_input_password);
  }
}
