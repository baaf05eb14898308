/*
 * Declares the typed view holder for the five-card detail dialog layout. It exposes a close image,
 * a jukebox image, a recycler view list and an auto-save text view, plus a bindable view model.
 * setViewModel is abstract so the concrete binding can mark itself dirty. Static inflate and bind
 * factories forward to overloads that use the default component and this layout's resource id.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogFiveCardDetailVm;

public abstract class DialogFiveCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView layoutJukebox;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAutoSave;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected DialogFiveCardDetailVm mViewModel;

  /**
   * Stores each view the subclass passes in; the local field count sizes the base class's
   * observable slots.
   */
  protected DialogFiveCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClear, AppCompatImageView layoutJukebox, RecyclerView rvList,
      AppCompatTextView tvAutoSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.layoutJukebox = layoutJukebox;
    this.rvList = rvList;
    this.tvAutoSave = tvAutoSave;
  }

  public abstract void setViewModel(@Nullable DialogFiveCardDetailVm viewModel);

  @Nullable
  public DialogFiveCardDetailVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFiveCardDetailBinding>inflateInternal(inflater, R.layout.dialog_five_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container supplies layout parameters for the inflated root view.
    return ViewDataBinding.<DialogFiveCardDetailBinding>inflateInternal(inflater, R.layout.dialog_five_card_detail, null, false, component);
  }

  public static DialogFiveCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiveCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (DialogFiveCardDetailBinding)bind(component, view, R.layout.dialog_five_card_detail);
  }
}
