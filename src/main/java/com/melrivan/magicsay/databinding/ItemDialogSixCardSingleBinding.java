/*
 * Declares the views and the bindable CardBean for the six-card single dialog item, which has
 * separate locked and unlocked panels. It also provides static methods that inflate
 * item_dialog_six_card_single or attach to a view inflated from it. A subclass finds the views and
 * implements setItemBean. Callers obtain a binding from inflate or bind, then set a bean so the
 * next rebind fills the views and picks a panel.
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

public abstract class ItemDialogSixCardSingleBinding extends ViewDataBinding {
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
   * Holds the last bean set, null until one is. It is read directly by the subclass during a
   * rebind.
   */
  @Bindable
  protected com.melrivan.core_model.entity.CardBean mItemBean;

  /**
   * The views arrive already found and cast, in the order the subclass supplies them.
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected ItemDialogSixCardSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnSingleBuy,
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
   * Implementations store the bean, mark it dirty and request a rebind, so no view changes during
   * this call itself.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean itemBean);

  @Nullable
  public com.melrivan.core_model.entity.CardBean getItemBean() {
    // Returns the stored bean, which may be null, rather than anything read from the views.
    return mItemBean;
  }

  @NonNull
  public static ItemDialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent. With attachToRoot false the view stays unattached but
    // still takes root's layout params.
    return ViewDataBinding.<ItemDialogSixCardSingleBinding>inflateInternal(inflater, R.layout.item_dialog_six_card_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a view with no parent and no layout params from one.
    return ViewDataBinding.<ItemDialogSixCardSingleBinding>inflateInternal(inflater, R.layout.item_dialog_six_card_single, null, false, component);
  }

  @NonNull
  public static ItemDialogSixCardSingleBinding bind(@NonNull View view) {
    // Delegates with the default component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dialog_six_card_single, because the cast assumes the returned
    // binding has this type.
    return (ItemDialogSixCardSingleBinding)bind(component, view, R.layout.item_dialog_six_card_single);
  }
}
