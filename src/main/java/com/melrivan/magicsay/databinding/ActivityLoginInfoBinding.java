/*
 * Holds the btnEnter and tvBirthday views of activity_login_info and the LoginInfoVm they show,
 * with static factories that inflate or bind that layout. The factories without a component use
 * DataBindingUtil's default one and pass the layout id to ViewDataBinding. The subclass fills the
 * fields and implements setViewModel.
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
 * Views of the profile page that asks for the birthday.
 */
public abstract class ActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnEnter;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBirthday;

  /**
   * Holds the model given to setViewModel; the subclass reads it again on each rebind.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.LoginInfoVm mViewModel;

  protected ActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnEnter,
      androidx.appcompat.widget.AppCompatTextView tvBirthday) {
    // The local field count sizes the superclass table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.tvBirthday = tvBirthday;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.LoginInfoVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.LoginInfoVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflateInternal picks the binding class from the layout id.
    return ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, null, false, component);
  }

  public static ActivityLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the activity_login_info layout id.
    return (ActivityLoginInfoBinding)bind(component, view, R.layout.activity_login_info);
  }
}
