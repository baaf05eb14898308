/*
 * Declares the typed view holder for the five-card dialog layout. It holds five card rows, each a
 * container with a title and a card text view, plus a close image, a jukebox image and a
 * one-key-open text view; a concrete subclass passes all of them in. It also keeps the bindable
 * view model and leaves setViewModel abstract, so the subclass can mark its bindings dirty when
 * the model changes. Static inflate and bind factories that take no component forward to overloads
 * using the default component and this layout's resource id.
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
import com.melrivan.magicsay.app.vm.DialogFiveCardVm;

public abstract class DialogFiveCardBinding extends ViewDataBinding {
  /**
   * The five ivCard fields are text views, not image views, so they take text rather than
   * drawables.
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
  public final LinearLayoutCompat layoutCards;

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

  /**
   * Set only through the subclass's setViewModel; its executeBindings reads it to apply listeners
   * and observable values.
   */
  @Bindable
  protected DialogFiveCardVm mViewModel;

  /**
   * Stores each view argument in a final field; the local field count tells the base class how
   * many observables the subclass may register.
   */
  protected DialogFiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ivCard0, AppCompatTextView ivCard1, AppCompatTextView ivCard2,
      AppCompatTextView ivCard3, AppCompatTextView ivCard4, AppCompatImageView ivClear,
      LinearLayoutCompat layoutCard0, LinearLayoutCompat layoutCard1,
      LinearLayoutCompat layoutCard2, LinearLayoutCompat layoutCard3,
      LinearLayoutCompat layoutCard4, LinearLayoutCompat layoutCards,
      AppCompatImageView layoutJukebox, AppCompatTextView oneKeyOpen, AppCompatTextView tvTitle0,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, AppCompatTextView tvTitle3,
      AppCompatTextView tvTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard0 = ivCard0;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.ivCard4 = ivCard4;
    this.ivClear = ivClear;
    this.layoutCard0 = layoutCard0;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.layoutCard4 = layoutCard4;
    this.layoutCards = layoutCards;
    this.layoutJukebox = layoutJukebox;
    this.oneKeyOpen = oneKeyOpen;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so the views
   * pick up the new model's listeners and values.
   */
  public abstract void setViewModel(@Nullable DialogFiveCardVm viewModel);

  @Nullable
  public DialogFiveCardVm getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves through the data binding library with this layout's id, and adds the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<DialogFiveCardBinding>inflateInternal(inflater, R.layout.dialog_five_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters for the root view.
    return ViewDataBinding.<DialogFiveCardBinding>inflateInternal(inflater, R.layout.dialog_five_card, null, false, component);
  }

  public static DialogFiveCardBinding bind(@NonNull View view) {
    // Binds to an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFiveCardBinding)bind(component, view, R.layout.dialog_five_card);
  }
}
