/*
 * Base binding for the dialog_sharp_tongue layout. It holds the layout's views as public final
 * fields and keeps the DialogSharpTongueVm that binding expressions read. Applying the model is
 * left to the subclass through setViewModel. Every static inflate and bind factory ends in a call
 * that passes R.layout.dialog_sharp_tongue, and the factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.core_ui.widget.RoundTextView;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogSharpTongueVm;

public abstract class DialogSharpTongueBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnShare;

  @NonNull
  public final AppCompatImageView ivClearCircle;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFutureForecast;

  @NonNull
  public final AppCompatTextView tvWeeklySummary;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected DialogSharpTongueVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches through
   * updateRegistration; the sharp-tongue implementation passes 2.
   */
  protected DialogSharpTongueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnShare, AppCompatImageView ivClearCircle,
      CircleImageView ivIcon, ConstraintLayout layoutBottom, FrameLayout layoutTop,
      AppCompatTextView tvContent, AppCompatTextView tvFutureForecast,
      AppCompatTextView tvWeeklySummary, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivClearCircle = ivClearCircle;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvContent = tvContent;
    this.tvFutureForecast = tvFutureForecast;
    this.tvWeeklySummary = tvWeeklySummary;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next pass and not at once.
   */
  public abstract void setViewModel(@Nullable DialogSharpTongueVm viewModel);

  @Nullable
  public DialogSharpTongueVm getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; either way, parent can
   * supply layout params.
   */
  @NonNull
  public static DialogSharpTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharpTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<DialogSharpTongueBinding>inflateInternal(inflater, R.layout.dialog_sharp_tongue, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogSharpTongueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSharpTongueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSharpTongueBinding>inflateInternal(inflater, R.layout.dialog_sharp_tongue, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, without inflating again.
   */
  public static DialogSharpTongueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharpTongueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_sharp_tongue, since the result is cast to this
    // binding type.
    return (DialogSharpTongueBinding)bind(component, view, R.layout.dialog_sharp_tongue);
  }
}
