/*
 * Holds the sign-in views of activity_login and two bindable variables, a shared OnClickListener
 * and a LoginVm, with static factories that inflate or bind that layout. The subclass implements
 * both setters; each one stores its value and requests a rebind. The factories without a component
 * use DataBindingUtil's default one and pass the layout id to ViewDataBinding.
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
 * Views of the sign-in page. The page sets onClickListener; it receives the WeChat, QQ and consent
 * clicks (the consent radio keeps its state in isSelected).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLoginQQ;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLoginWechat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRadioSelectAgree;

  /**
   * The binding sets nothing on otherLoginSpanText; it is only exposed through this field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView otherLoginSpanText;

  /**
   * One listener serves several views, so its onClick has to tell them apart by the View it is
   * passed.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stored by setViewModel; no view expression reads it.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.LoginVm mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivLoginQQ,
      androidx.appcompat.widget.AppCompatImageView ivLoginWechat,
      androidx.appcompat.widget.AppCompatImageView ivRadioSelectAgree,
      androidx.appcompat.widget.AppCompatTextView otherLoginSpanText) {
    // The subclass passes 0 fields to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWechat = ivLoginWechat;
    this.ivRadioSelectAgree = ivRadioSelectAgree;
    this.otherLoginSpanText = otherLoginSpanText;
  }

  /**
   * The subclass stores the listener and schedules a pass that installs it on the bound views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.LoginVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.LoginVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the activity_login layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
