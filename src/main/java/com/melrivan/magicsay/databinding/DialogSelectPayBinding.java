/*
 * Holds the views of the pay-type dialog as public final fields and offers the ways to get an
 * instance for R.layout.dialog_select_pay. The inflate overloads build the view tree and its
 * binding together, while bind wraps a view that is already inflated. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent and delegates to its deprecated
 * twin. A subclass hands over the views through the protected constructor once mapBindings has
 * found them.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Views of the pay-type dialog.
 */
public abstract class DialogSelectPayBinding extends ViewDataBinding {
  @NonNull
  public final com.melrivan.core_ui.widget.RoundTextView btnConfirmPay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelectPayAlipay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelectPayWechat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUnlockedVipAlipay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUnlockedVipWechat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSelectPayAlipay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSelectPayWechat;

  @NonNull
  public final android.widget.TextView tvSelectPayAlipay;

  @NonNull
  public final android.widget.TextView tvSelectPayWechat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewUnlockedVipSelectPayParent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored in the field of the same name.
   */
  protected DialogSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melrivan.core_ui.widget.RoundTextView btnConfirmPay,
      androidx.appcompat.widget.AppCompatImageView ivSelectPayAlipay,
      androidx.appcompat.widget.AppCompatImageView ivSelectPayWechat,
      androidx.appcompat.widget.AppCompatImageView ivUnlockedVipAlipay,
      androidx.appcompat.widget.AppCompatImageView ivUnlockedVipWechat,
      androidx.constraintlayout.widget.ConstraintLayout layoutSelectPayAlipay,
      androidx.constraintlayout.widget.ConstraintLayout layoutSelectPayWechat,
      android.widget.TextView tvSelectPayAlipay,
      android.widget.TextView tvSelectPayWechat,
      androidx.constraintlayout.widget.ConstraintLayout viewUnlockedVipSelectPayParent) {
    // The parent must be built first, because it takes the root view and field count that the rest
    // of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPay = btnConfirmPay;
    this.ivSelectPayAlipay = ivSelectPayAlipay;
    this.ivSelectPayWechat = ivSelectPayWechat;
    this.ivUnlockedVipAlipay = ivUnlockedVipAlipay;
    this.ivUnlockedVipWechat = ivUnlockedVipWechat;
    this.layoutSelectPayAlipay = layoutSelectPayAlipay;
    this.layoutSelectPayWechat = layoutSelectPayWechat;
    this.tvSelectPayAlipay = tvSelectPayAlipay;
    this.tvSelectPayWechat = tvSelectPayWechat;
    this.viewUnlockedVipSelectPayParent = viewUnlockedVipSelectPayParent;
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_pay and returns the binding typed as this
    // class.
    return ViewDataBinding.<DialogSelectPayBinding>inflateInternal(inflater, R.layout.dialog_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this path inflates without a root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return a view with no parent until the caller adds it.
    return ViewDataBinding.<DialogSelectPayBinding>inflateInternal(inflater, R.layout.dialog_select_pay, null, false, component);
  }

  public static DialogSelectPayBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view; the result is cast to
    // this type.
    return (DialogSelectPayBinding)bind(component, view, R.layout.dialog_select_pay);
  }
}
