/*
 * Declares the views and the bindable CardBean for the five-card single dialog item, and provides
 * static entry points that inflate or attach that layout and return a binding for it. The concrete
 * subclass finds the views and implements setItemBean. Callers use inflate for a fresh view or
 * bind for a view already inflated from item_dialog_five_card_single, then set a bean so the views
 * are filled on the next rebind.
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

public abstract class ItemDialogFiveCardSingleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSingleBuy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLockedTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLocked;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUnlocked;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Holds the last bean given to setItemBean and is null until one is set. The subclass reads it
   * directly when it rebinds.
   */
  @Bindable
  protected com.melrivan.core_model.entity.CardBean mItemBean;

  /**
   * The views arrive already found and cast, in the order the subclass passes them.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemDialogFiveCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSingleBuy,
      androidx.appcompat.widget.AppCompatImageView ivLockedTop,
      androidx.core.widget.NestedScrollView layoutContent,
      androidx.constraintlayout.widget.ConstraintLayout layoutLocked,
      androidx.constraintlayout.widget.ConstraintLayout layoutUnlocked,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleBuy = btnSingleBuy;
    this.ivLockedTop = ivLockedTop;
    this.layoutContent = layoutContent;
    this.layoutLocked = layoutLocked;
    this.layoutUnlocked = layoutUnlocked;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind, so the views change only
   * after that pass runs, not during this call.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean itemBean);

  @Nullable
  public com.melrivan.core_model.entity.CardBean getItemBean() {
    // Returns the stored bean, which may be null, rather than anything read back from the views.
    return mItemBean;
  }

  @NonNull
  public static ItemDialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent. With attachToRoot false the view comes back
    // unattached, though root still supplies its layout params.
    return ViewDataBinding.<ItemDialogFiveCardSingleBinding>inflateInternal(inflater, R.layout.item_dialog_five_card_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogFiveCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ItemDialogFiveCardSingleBinding>inflateInternal(inflater, R.layout.item_dialog_five_card_single, null, false, component);
  }

  @NonNull
  public static ItemDialogFiveCardSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogFiveCardSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dialog_five_card_single, because the cast assumes the returned
    // binding is of this type.
    return (ItemDialogFiveCardSingleBinding)bind(component, view, R.layout.item_dialog_five_card_single);
  }
}
