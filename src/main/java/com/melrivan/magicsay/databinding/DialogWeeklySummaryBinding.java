/*
 * Declares the typed handle for the weekly-summary dialog layout: public final references to its
 * views, the bound DialogWeeklySummaryVm and static factory methods. Each inflate overload ends in
 * inflateInternal with R.layout.dialog_weekly_summary, and bind casts the result of mapping an
 * existing view to that layout. The concrete subclass, which implements setViewModel, is produced
 * through the data-binding library rather than chosen here.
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
import com.melrivan.magicsay.app.vm.DialogWeeklySummaryVm;

public abstract class DialogWeeklySummaryBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnShare;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClearCircle;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final AppCompatImageView layoutJukebox;

  @NonNull
  public final FrameLayout layoutShare;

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

  @Bindable
  protected DialogWeeklySummaryVm mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive already
   * resolved from the inflated hierarchy.
   */
  protected DialogWeeklySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnShare, AppCompatImageView ivClear, AppCompatImageView ivClearCircle,
      CircleImageView ivIcon, ConstraintLayout layoutBottom, ConstraintLayout layoutDialog,
      AppCompatImageView layoutJukebox, FrameLayout layoutShare, FrameLayout layoutTop,
      AppCompatTextView tvContent, AppCompatTextView tvFutureForecast,
      AppCompatTextView tvWeeklySummary, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivClear = ivClear;
    this.ivClearCircle = ivClearCircle;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutDialog = layoutDialog;
    this.layoutJukebox = layoutJukebox;
    this.layoutShare = layoutShare;
    this.layoutTop = layoutTop;
    this.tvContent = tvContent;
    this.tvFutureForecast = tvFutureForecast;
    this.tvWeeklySummary = tvWeeklySummary;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable DialogWeeklySummaryVm viewModel);

  @Nullable
  public DialogWeeklySummaryVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeeklySummaryBinding>inflateInternal(inflater, R.layout.dialog_weekly_summary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and its layout_
    // attributes are not applied against any parent.
    return ViewDataBinding.<DialogWeeklySummaryBinding>inflateInternal(inflater, R.layout.dialog_weekly_summary, null, false, component);
  }

  public static DialogWeeklySummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeeklySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_weekly_summary layout for the result to be
    // this type.
    return (DialogWeeklySummaryBinding)bind(component, view, R.layout.dialog_weekly_summary);
  }
}
