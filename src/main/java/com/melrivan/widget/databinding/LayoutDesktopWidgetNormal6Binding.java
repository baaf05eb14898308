/*
 * Abstract data binding for the normal-6 widget layout, exposing its RoundImageView as ivWanShiWu.
 * Each static factory supplies R.layout.layout_desktop_widget_normal_6 to
 * ViewDataBinding.inflateInternal or bind. The runtime then asks the registered mapper
 * (DataBinderMapperImpl.getDataBinder) to build the concrete LayoutDesktopWidgetNormal6BindingImpl
 * from the root tag. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so the deprecated variants are reached from every entry point.
 */
package com.melrivan.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.RoundImageView;
import com.melrivan.widget.R;

public abstract class LayoutDesktopWidgetNormal6Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivWanShiWu;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed through
   * to ViewDataBinding unchanged.
   */
  protected LayoutDesktopWidgetNormal6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivWanShiWu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWanShiWu = ivWanShiWu;
  }

  @NonNull
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation, mapping and tag checking all happen inside inflateInternal; this overload only
    // fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDesktopWidgetNormal6Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<LayoutDesktopWidgetNormal6Binding>inflateInternal(inflater, R.layout.layout_desktop_widget_normal_6, null, false, component);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDesktopWidgetNormal6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning the normal-6 implementation for this layout id. A
    // view whose tag does not match makes DataBinderMapperImpl throw before the cast is reached.
    return (LayoutDesktopWidgetNormal6Binding)bind(component, view, R.layout.layout_desktop_widget_normal_6);
  }
}
