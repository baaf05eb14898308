/*
 * Declares the typed view holder for the item_history_five_card layout. It exposes four views with
 * ids as final fields and keeps the CardBean last passed to setItemBean in mItemBean, while the
 * subclass decides how that bean reaches the views. Callers get an instance through a static
 * inflate or bind method, and every one of them ends in ViewDataBinding with the same layout
 * resource. getItemBean returns whatever was last set, including null.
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

public abstract class ItemHistoryFiveCardBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final ConstraintLayout layoutUnlocked;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected CardBean mItemBean;

  /**
   * Only stores views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass tracks, and the subclass below passes 0.
   */
  protected ItemHistoryFiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView layoutContent, ConstraintLayout layoutUnlocked,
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
  public static ItemHistoryFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params, which is the
    // usual choice for list item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryFiveCardBinding>inflateInternal(inflater, R.layout.item_history_five_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryFiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout params from a container until it
    // is added to one.
    return ViewDataBinding.<ItemHistoryFiveCardBinding>inflateInternal(inflater, R.layout.item_history_five_card, null, false, component);
  }

  public static ItemHistoryFiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryFiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_history_five_card layout, since the
    // layout id tells the library which binding class to build for the cast.
    return (ItemHistoryFiveCardBinding)bind(component, view, R.layout.item_history_five_card);
  }
}
