/*
 * Declares the views and the bindable CardBean for the six-card detail dialog item, plus static
 * entry points that inflate item_dialog_six_card_detail or attach to a view already inflated from
 * it. A subclass finds the views and implements setItemBean. Callers get a binding from inflate or
 * bind, then set a bean so the next rebind fills the views.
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

public abstract class ItemDialogSixCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView layoutContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUnlocked;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Holds the last bean set, null until then. The subclass reads it directly during a rebind.
   */
  @Bindable
  protected com.melrivan.core_model.entity.CardBean mItemBean;

  /**
   * Views arrive already found and cast, in the order the subclass passes them. _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected ItemDialogSixCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.core.widget.NestedScrollView layoutContent,
      androidx.constraintlayout.widget.ConstraintLayout layoutUnlocked,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutUnlocked = layoutUnlocked;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean, flag it dirty and schedule a rebind, so the views update only
   * when that pass runs.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean itemBean);

  @Nullable
  public com.melrivan.core_model.entity.CardBean getItemBean() {
    // Returns the stored bean, which may be null, rather than what the views currently show.
    return mItemBean;
  }

  @NonNull
  public static ItemDialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent. If attachToRoot is false, the view is returned
    // unattached but still uses root's layout params.
    return ViewDataBinding.<ItemDialogSixCardDetailBinding>inflateInternal(inflater, R.layout.item_dialog_six_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view has no parent and no layout params taken from one.
    return ViewDataBinding.<ItemDialogSixCardDetailBinding>inflateInternal(inflater, R.layout.item_dialog_six_card_detail, null, false, component);
  }

  @NonNull
  public static ItemDialogSixCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDialogSixCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_dialog_six_card_detail, because the cast assumes a binding of
    // this type is returned.
    return (ItemDialogSixCardDetailBinding)bind(component, view, R.layout.item_dialog_six_card_detail);
  }
}
