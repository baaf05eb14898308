/*
 * Gives typed access to fragmentContainerView, the FrameLayout in activity_app_web_view, and
 * static inflate and bind entry points for that layout. Overloads without a component pass
 * DataBindingUtil's default component to the ones with one. Those overloads give the layout id to
 * ViewDataBinding. It has no view model field and no getter or setter for one.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Binding for activity_app_web_view: only the fragment container.
 */
public abstract class ActivityAppWebViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainerView;

  /**
   * The Impl passes 0 for _localFieldCount because it observes nothing.
   */
  protected ActivityAppWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  /**
   * With a null root the layout is not attached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, null, false, component);
  }

  /**
   * For a view already inflated from activity_app_web_view. It uses the default component.
   */
  public static ActivityAppWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppWebViewBinding)bind(component, view, R.layout.activity_app_web_view);
  }
}
