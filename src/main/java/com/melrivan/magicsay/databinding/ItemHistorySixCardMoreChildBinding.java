/*
 * Exposes the image and name views of one card cell inside a six-card "more" row, together with
 * the CardBean the cell shows. The static factories inflate or bind
 * R.layout.item_history_six_card_more_child. The caller then passes a card to setItemBean, which
 * subclasses implement to store it and schedule a rebind.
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

/**
 * Card cell inside a six-card "more" row.
 */
public abstract class ItemHistorySixCardMoreChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @Bindable
  protected com.melrivan.core_model.entity.CardBean mItemBean;

  /**
   * Views are stored in the parameter order ivImage, tvName.
   */
  protected ItemHistorySixCardMoreChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  /**
   * Implementations store the card and request a rebind; null is accepted.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean itemBean);

  @Nullable
  public com.melrivan.core_model.entity.CardBean getItemBean() {
    // Returns the stored card, which is null until setItemBean runs.
    return mItemBean;
  }

  @NonNull
  public static ItemHistorySixCardMoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component before inflating the cell layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardMoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_six_card_more_child and returns the binding
    // typed as this class.
    return ViewDataBinding.<ItemHistorySixCardMoreChildBinding>inflateInternal(inflater, R.layout.item_history_six_card_more_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySixCardMoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardMoreChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false return a detached cell.
    return ViewDataBinding.<ItemHistorySixCardMoreChildBinding>inflateInternal(inflater, R.layout.item_history_six_card_more_child, null, false, component);
  }

  public static ItemHistorySixCardMoreChildBinding bind(@NonNull View view) {
    // Wraps an already inflated cell using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySixCardMoreChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (ItemHistorySixCardMoreChildBinding)bind(component, view, R.layout.item_history_six_card_more_child);
  }
}
