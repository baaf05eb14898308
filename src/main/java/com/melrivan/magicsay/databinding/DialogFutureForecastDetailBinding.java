/*
 * Declares typed view handles and a viewModel slot for the dialog_future_forecast_detail layout,
 * plus static factories that inflate that layout or bind an existing view of it. The overloads
 * without a component supply DataBindingUtil's default component and then call inflateInternal or
 * bind with R.layout.dialog_future_forecast_detail. The concrete setViewModel comes from a
 * subclass such as DialogFutureForecastDetailBindingImpl.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public abstract class DialogFutureForecastDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView layoutJukebox;

  @NonNull
  public final android.widget.FrameLayout layoutTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @Bindable
  protected com.melrivan.magicsay.app.vm.DialogFutureForecastDetailVm mViewModel;

  protected DialogFutureForecastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView ivClear,
      androidx.appcompat.widget.AppCompatImageView layoutJukebox, FrameLayout layoutTop,
      androidx.appcompat.widget.AppCompatTextView tvContent) {
    // _localFieldCount tells the base class how many observable slots to reserve, and
    // DialogFutureForecastDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.layoutJukebox = layoutJukebox;
    this.layoutTop = layoutTop;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(
      @Nullable com.melrivan.magicsay.app.vm.DialogFutureForecastDetailVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.DialogFutureForecastDetailVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFutureForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated view is not attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFutureForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFutureForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object and pass it to
    // inflateInternal unchanged.
    return ViewDataBinding.<DialogFutureForecastDetailBinding>inflateInternal(inflater, R.layout.dialog_future_forecast_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFutureForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFutureForecastDetailBinding>inflateInternal(inflater, R.layout.dialog_future_forecast_detail, null, false, component);
  }

  public static DialogFutureForecastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFutureForecastDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the dialog_future_forecast_detail layout.
    return (DialogFutureForecastDetailBinding)bind(component, view, R.layout.dialog_future_forecast_detail);
  }
}
