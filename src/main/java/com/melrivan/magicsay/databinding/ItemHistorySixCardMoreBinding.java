/*
 * Exposes the date text, ivView text view and nested list of one row of the six-card "more"
 * history list, together with the HistorySixCard record the row shows. The static factories
 * inflate or bind R.layout.item_history_six_card_more. The caller then passes the record to
 * setItemBean, which subclasses implement to store it and schedule a rebind.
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
 * Row of the six-card "more" list; the adapter fills rvChildList.
 */
public abstract class ItemHistorySixCardMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivView;

  /**
   * Public and final so a caller can attach its adapter and layout manager; no binding expression
   * targets this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChildList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @Bindable
  protected com.melrivan.core_model.entity.HistorySixCard mItemBean;

  /**
   * Views are stored in the parameter order ivView, rvChildList, tvDate.
   */
  protected ItemHistorySixCardMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView ivView,
      androidx.recyclerview.widget.RecyclerView rvChildList,
      androidx.appcompat.widget.AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivView = ivView;
    this.rvChildList = rvChildList;
    this.tvDate = tvDate;
  }

  /**
   * Implementations store the record and request a rebind; null is accepted.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.HistorySixCard itemBean);

  @Nullable
  public com.melrivan.core_model.entity.HistorySixCard getItemBean() {
    // Returns the stored record, which is null before setItemBean is called.
    return mItemBean;
  }

  @NonNull
  public static ItemHistorySixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component before inflating the row layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_six_card_more and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemHistorySixCardMoreBinding>inflateInternal(inflater, R.layout.item_history_six_card_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySixCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false return a detached row.
    return ViewDataBinding.<ItemHistorySixCardMoreBinding>inflateInternal(inflater, R.layout.item_history_six_card_more, null, false, component);
  }

  public static ItemHistorySixCardMoreBinding bind(@NonNull View view) {
    // Wraps an already inflated row using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySixCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (ItemHistorySixCardMoreBinding)bind(component, view, R.layout.item_history_six_card_more);
  }
}
