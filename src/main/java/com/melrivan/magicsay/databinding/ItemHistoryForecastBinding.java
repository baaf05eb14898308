/*
 * Declares the typed holder for the item_history_forecast layout: a delete icon, an avatar icon, a
 * mirror icon and a date text as final fields, plus the HistoryForecast last passed to
 * setItemBean. The static inflate and bind overloads all reach ViewDataBinding with the same
 * layout resource. The subclass supplies setItemBean and the logic that fills the views and shows
 * or hides them.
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

import com.melrivan.core_model.entity.HistoryForecast;
import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.magicsay.R;

public abstract class ItemHistoryForecastBinding extends ViewDataBinding {
  /**
   * Located by id only; the subclass's bindings never write to it.
   */
  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconMagicMirror;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Stores the bean as given; getItemBean returns it even before the views have been rebound from
   * it.
   */
  @Bindable
  protected HistoryForecast mItemBean;

  protected ItemHistoryForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDelete, CircleImageView ivIcon, AppCompatImageView ivIconMagicMirror,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivIconMagicMirror = ivIconMagicMirror;
    this.tvDate = tvDate;
  }

  public abstract void setItemBean(@Nullable HistoryForecast itemBean);

  @Nullable
  public HistoryForecast getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHistoryForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryForecastBinding>inflateInternal(inflater, R.layout.item_history_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemHistoryForecastBinding>inflateInternal(inflater, R.layout.item_history_forecast, null, false, component);
  }

  public static ItemHistoryForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_history_forecast; the layout id chooses the binding class, and
    // the cast depends on it.
    return (ItemHistoryForecastBinding)bind(component, view, R.layout.item_history_forecast);
  }
}
