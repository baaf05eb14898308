/*
 * Declares the typed holder for the item_history_five_card_more layout: an icon, an image view and
 * a date text exposed as final fields, plus the HistoryFiveCard last given to setItemBean. Every
 * inflate and bind overload ends in ViewDataBinding with the same layout resource, and the
 * subclass decides how the bean reaches the views.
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

import com.melrivan.core_model.entity.HistoryFiveCard;
import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.magicsay.R;

public abstract class ItemHistoryFiveCardMoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Exposed for callers, but the subclass's bindings never write it; it is located by id only.
   */
  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final AppCompatTextView tvDate;

  @Bindable
  protected HistoryFiveCard mItemBean;

  /**
   * The subclass must pass the views in this parameter order: icon, image view, date.
   */
  protected ItemHistoryFiveCardMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivIcon, AppCompatImageView ivView,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivView = ivView;
    this.tvDate = tvDate;
  }

  public abstract void setItemBean(@Nullable HistoryFiveCard itemBean);

  @Nullable
  public HistoryFiveCard getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHistoryFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent for layout params; with attachToRoot true the inflated view is
    // added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryFiveCardMoreBinding>inflateInternal(inflater, R.layout.item_history_five_card_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFiveCardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes on the XML root are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<ItemHistoryFiveCardMoreBinding>inflateInternal(inflater, R.layout.item_history_five_card_more, null, false, component);
  }

  public static ItemHistoryFiveCardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryFiveCardMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an item_history_five_card_more layout; the layout id selects the binding
    // class that the cast relies on.
    return (ItemHistoryFiveCardMoreBinding)bind(component, view, R.layout.item_history_five_card_more);
  }
}
