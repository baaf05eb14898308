/*
 * Exposes the delete icon and date text of one six-card history row, together with the
 * HistorySixCard record the row shows. A caller inflates or binds the row through the static
 * factories, then passes a record to setItemBean. Subclasses implement setItemBean so the date is
 * refreshed on the next binding pass.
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
 * Row of the six-card history list.
 */
public abstract class ItemHistorySixCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @Bindable
  protected com.melrivan.core_model.entity.HistorySixCard mItemBean;

  protected ItemHistorySixCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.appcompat.widget.AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
  }

  /**
   * Implementations store the record, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.HistorySixCard itemBean);

  @Nullable
  public com.melrivan.core_model.entity.HistorySixCard getItemBean() {
    // Returns the stored record without touching any view, so it is null until setItemBean has
    // run.
    return mItemBean;
  }

  @NonNull
  public static ItemHistorySixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component before the deprecated overload inflates
    // R.layout.item_history_six_card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistorySixCardBinding>inflateInternal(inflater, R.layout.item_history_six_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySixCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false return the row detached, for a caller that adds it itself.
    return ViewDataBinding.<ItemHistorySixCardBinding>inflateInternal(inflater, R.layout.item_history_six_card, null, false, component);
  }

  public static ItemHistorySixCardBinding bind(@NonNull View view) {
    // Wraps an already inflated row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySixCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the result is cast to this type.
    return (ItemHistorySixCardBinding)bind(component, view, R.layout.item_history_six_card);
  }
}
