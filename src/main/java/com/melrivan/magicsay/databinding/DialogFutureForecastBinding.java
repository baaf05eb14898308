/*
 * Declares the binding for the future-forecast dialog layout: public handles to seventeen of its
 * views, among them image views, constraint and frame containers, text views and two plain views,
 * plus a bindable DialogFutureForecastVm slot. The constructor sets up the base class with its
 * observable slot count and then only stores the views the concrete subclass found. The static
 * inflate and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.dialog_future_forecast, and they fall back to the default binding component when none
 * is given.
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
import com.melrivan.magicsay.app.vm.DialogFutureForecastVm;

public abstract class DialogFutureForecastBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnShare;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearCircle;

  /**
   * CircleImageView and RoundTextView come from the core_ui widget package, so the matching views
   * in the layout must be of those classes.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomShare;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final AppCompatImageView layoutJukebox;

  @NonNull
  public final ConstraintLayout layoutLocked;

  @NonNull
  public final FrameLayout layoutShare;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final AppCompatTextView oneKeyOpen;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFutureForecast;

  @NonNull
  public final AppCompatTextView tvWeeklySummary;

  /**
   * view1 and view2 are typed only as View, so callers get no widget-specific methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Filled by the subclass's setViewModel and null until then, which getViewModel passes on.
   */
  @Bindable
  protected DialogFutureForecastVm mViewModel;

  protected DialogFutureForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnShare, AppCompatImageView ivClear, AppCompatImageView ivClearCircle,
      CircleImageView ivIcon, ConstraintLayout layoutBottom, ConstraintLayout layoutBottomShare,
      ConstraintLayout layoutDialog, AppCompatImageView layoutJukebox,
      ConstraintLayout layoutLocked, FrameLayout layoutShare, FrameLayout layoutTop,
      AppCompatTextView oneKeyOpen, AppCompatTextView tvContent, AppCompatTextView tvFutureForecast,
      AppCompatTextView tvWeeklySummary, View view1, View view2) {
    // The base class is built first because it holds the root view and the observable slots; the
    // views stored after it are final and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivClear = ivClear;
    this.ivClearCircle = ivClearCircle;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutBottomShare = layoutBottomShare;
    this.layoutDialog = layoutDialog;
    this.layoutJukebox = layoutJukebox;
    this.layoutLocked = layoutLocked;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.oneKeyOpen = oneKeyOpen;
    this.tvContent = tvContent;
    this.tvFutureForecast = tvFutureForecast;
    this.tvWeeklySummary = tvWeeklySummary;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable DialogFutureForecastVm viewModel);

  @Nullable
  public DialogFutureForecastVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFutureForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFutureForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFutureForecastBinding>inflateInternal(inflater, R.layout.dialog_future_forecast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFutureForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params until the caller adds it.
    return ViewDataBinding.<DialogFutureForecastBinding>inflateInternal(inflater, R.layout.dialog_future_forecast, null, false, component);
  }

  @NonNull
  public static DialogFutureForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_future_forecast layout, and the cast assumes the
    // library returns this binding type for it.
    return (DialogFutureForecastBinding)bind(component, view, R.layout.dialog_future_forecast);
  }
}
