/*
 * Declares the typed view holder for the bind-WeChat dialog layout. It exposes the title, message
 * and hint text views and the bind button as final fields. Static factories either inflate the
 * layout or attach to a view that is already inflated. Each factory without a component argument
 * forwards the default component to its component-taking overload, which delegates to the data
 * binding library with this layout's resource id.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public abstract class DialogBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBind;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMsgContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The local field count goes to the base class, which sizes its observable-listener slots from
   * it.
   */
  protected DialogBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBind, AppCompatTextView tvHint, AppCompatTextView tvMsgContent,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.tvHint = tvHint;
    this.tvMsgContent = tvMsgContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<DialogBindWechatBinding>inflateInternal(inflater, R.layout.dialog_bind_wechat, null, false, component);
  }

  public static DialogBindWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the matching binding for the existing view;
    // the cast narrows the result to this type.
    return (DialogBindWechatBinding)bind(component, view, R.layout.dialog_bind_wechat);
  }
}
