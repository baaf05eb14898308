/*
 * Base binding for the dialog_six_card layout. It holds six card groups, each a LinearLayoutCompat
 * with a text view named ivCard and a title view, inside layoutCards, plus ivClear, layoutJukebox
 * and oneKeyOpen. It also keeps a DialogSixCardVm for binding expressions; applying that model is
 * left to a subclass through setViewModel. Every static inflate and bind factory ends in a call
 * that passes R.layout.dialog_six_card, and the factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.DialogSixCardVm;

public abstract class DialogSixCardBinding extends ViewDataBinding {
  /**
   * ivCard0 to ivCard5 are text views, numbered 0 to 5 like the layoutCard and tvTitle fields.
   */
  @NonNull
  public final AppCompatTextView ivCard0;

  @NonNull
  public final AppCompatTextView ivCard1;

  @NonNull
  public final AppCompatTextView ivCard2;

  @NonNull
  public final AppCompatTextView ivCard3;

  @NonNull
  public final AppCompatTextView ivCard4;

  @NonNull
  public final AppCompatTextView ivCard5;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final LinearLayoutCompat layoutCard0;

  @NonNull
  public final LinearLayoutCompat layoutCard1;

  @NonNull
  public final LinearLayoutCompat layoutCard2;

  @NonNull
  public final LinearLayoutCompat layoutCard3;

  @NonNull
  public final LinearLayoutCompat layoutCard4;

  @NonNull
  public final LinearLayoutCompat layoutCard5;

  /**
   * Declared as its own field beside the six numbered card layouts.
   */
  @NonNull
  public final LinearLayoutCompat layoutCards;

  /**
   * Despite the layout prefix, this field is declared as an image view.
   */
  @NonNull
  public final AppCompatImageView layoutJukebox;

  @NonNull
  public final AppCompatTextView oneKeyOpen;

  @NonNull
  public final AppCompatTextView tvTitle0;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTitle4;

  @NonNull
  public final AppCompatTextView tvTitle5;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected DialogSixCardVm mViewModel;

  /**
   * A subclass passes the views from its bindings array in exactly this parameter order; swapping
   * two views of the same type would still compile but bind the wrong view.
   */
  protected DialogSixCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivCard0, AppCompatTextView ivCard1, AppCompatTextView ivCard2,
      AppCompatTextView ivCard3, AppCompatTextView ivCard4, AppCompatTextView ivCard5,
      AppCompatImageView ivClear, LinearLayoutCompat layoutCard0, LinearLayoutCompat layoutCard1,
      LinearLayoutCompat layoutCard2, LinearLayoutCompat layoutCard3,
      LinearLayoutCompat layoutCard4, LinearLayoutCompat layoutCard5,
      LinearLayoutCompat layoutCards, AppCompatImageView layoutJukebox,
      AppCompatTextView oneKeyOpen, AppCompatTextView tvTitle0, AppCompatTextView tvTitle1,
      AppCompatTextView tvTitle2, AppCompatTextView tvTitle3, AppCompatTextView tvTitle4,
      AppCompatTextView tvTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard0 = ivCard0;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivCard5 = ivCard5;
    this.ivClear = ivClear;
    this.layoutCard0 = layoutCard0;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.layoutCard4 = layoutCard4;
    this.layoutCard5 = layoutCard5;
    this.layoutCards = layoutCards;
    this.layoutJukebox = layoutJukebox;
    this.oneKeyOpen = oneKeyOpen;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * Left to the subclass, which is expected to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable DialogSixCardVm viewModel);

  @Nullable
  public DialogSixCardVm getViewModel() {
    return mViewModel;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; either way, parent can
   * supply layout params.
   */
  @NonNull
  public static DialogSixCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSixCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates dialog_six_card and returns the binding made for it, cast to this
    // type.
    return ViewDataBinding.<DialogSixCardBinding>inflateInternal(inflater, R.layout.dialog_six_card, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout params from the XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogSixCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSixCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSixCardBinding>inflateInternal(inflater, R.layout.dialog_six_card, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from dialog_six_card, without inflating again.
   */
  public static DialogSixCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSixCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of dialog_six_card, since the result is cast to this
    // binding type.
    return (DialogSixCardBinding)bind(component, view, R.layout.dialog_six_card);
  }
}
