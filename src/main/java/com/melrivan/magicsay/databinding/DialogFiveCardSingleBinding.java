/*
 * Declares the binding for the single five-card dialog layout: public handles to six of its views,
 * a bindable DialogFiveCardSingleVm slot, and static factories. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_five_card_single, and both bind overloads attach to a view
 * of that layout that is already inflated. The concrete subclass supplies setViewModel and the
 * wiring of values into the views.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogFiveCardSingleVm;

public abstract class DialogFiveCardSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView layoutJukebox;

  @NonNull
  public final ConstraintLayout layoutOneKey;

  @NonNull
  public final AppCompatTextView oneKeyOpen;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAutoSave;

  /**
   * This is set through the subclass's setViewModel, which also records the change for the next
   * rebind, so getViewModel may return null before one is set.
   */
  @Bindable
  protected DialogFiveCardSingleVm mViewModel;

  /**
   * The subclass passes the views it found during mapping and its count of observable slots, which
   * the base class needs for its listener registrations.
   */
  protected DialogFiveCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClear, AppCompatImageView layoutJukebox, ConstraintLayout layoutOneKey,
      AppCompatTextView oneKeyOpen, RecyclerView rvList, AppCompatTextView tvAutoSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.layoutJukebox = layoutJukebox;
    this.layoutOneKey = layoutOneKey;
    this.oneKeyOpen = oneKeyOpen;
    this.rvList = rvList;
    this.tvAutoSave = tvAutoSave;
  }

  public abstract void setViewModel(@Nullable DialogFiveCardSingleVm viewModel);

  @Nullable
  public DialogFiveCardSingleVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFiveCardSingleBinding>inflateInternal(inflater, R.layout.dialog_five_card_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFiveCardSingleBinding>inflateInternal(inflater, R.layout.dialog_five_card_single, null, false, component);
  }

  @NonNull
  public static DialogFiveCardSingleBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_five_card_single layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardSingleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFiveCardSingleBinding)bind(component, view, R.layout.dialog_five_card_single);
  }
}
