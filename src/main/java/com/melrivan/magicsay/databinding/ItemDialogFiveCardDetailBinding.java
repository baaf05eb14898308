/*
 * Declares the binding for the item_dialog_five_card_detail layout, which holds final references
 * to a scroll container, a constraint layout, and title and content text views, along with a
 * bindable CardBean and static factories that inflate or bind that layout. A subclass implements
 * setItemBean and so decides which bean values reach which of these views.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.CardBean;
import com.melrivan.magicsay.R;

public abstract class ItemDialogFiveCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ConstraintLayout layoutUnlocked;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the bean stored by the subclass's setItemBean; getItemBean returns it as is, or null
   * before any call.
   */
  @Bindable
  protected CardBean mItemBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views
   * arrive already found in the inflated layout.
   */
  protected ItemDialogFiveCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView layoutContent, ConstraintLayout layoutUnlocked,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutUnlocked = layoutUnlocked;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemBean(@Nullable CardBean itemBean);

  @Nullable
  public CardBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemDialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dialog_five_card_detail and returns its binding; root and attachToRoot act as
    // they do for LayoutInflater.inflate.
    return ViewDataBinding.<ItemDialogFiveCardDetailBinding>inflateInternal(inflater, R.layout.item_dialog_five_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogFiveCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemDialogFiveCardDetailBinding>inflateInternal(inflater, R.layout.item_dialog_five_card_detail, null, false, component);
  }

  public static ItemDialogFiveCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogFiveCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the view is expected to come from
    // item_dialog_five_card_detail.
    return (ItemDialogFiveCardDetailBinding)bind(component, view, R.layout.item_dialog_five_card_detail);
  }
}
