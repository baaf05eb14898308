/*
 * Declares the abstract data-binding holder for the item_pay_records layout. It keeps the name and
 * date text views as final fields and holds the bindable HistoryOrder item. Its static inflate and
 * bind methods pass the item_pay_records layout id to ViewDataBinding's inflateInternal or bind,
 * which return the concrete subclass that fills the views. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.HistoryOrder;
import com.melrivan.magicsay.R;

public abstract class ItemPayRecordsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the order last passed to setItemBean. The concrete subclass writes it and reads it when
   * rebinding, and it stays null until the first set.
   */
  @Bindable
  protected HistoryOrder mItemBean;

  /**
   * Only subclasses call this. They pass the two text views they found in the inflated layout.
   */
  protected ItemPayRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setItemBean(@Nullable HistoryOrder itemBean);

  @Nullable
  public HistoryOrder getItemBean() {
    return mItemBean;
  }

  /**
   * With attachToRoot false, the row is inflated using root's layout params but is not added to
   * root, which suits list adapters.
   */
  @NonNull
  public static ItemPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayRecordsBinding>inflateInternal(inflater, R.layout.item_pay_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayRecordsBinding>inflateInternal(inflater, R.layout.item_pay_records, null, false, component);
  }

  /**
   * The component overload casts the result, so the view must come from item_pay_records.
   */
  public static ItemPayRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayRecordsBinding)bind(component, view, R.layout.item_pay_records);
  }
}
