/*
 * Holds the notification-prompt layout's tvSkip view and offers ways to build a binding for it.
 * Each overload either inflates R.layout.activity_login_notification or binds an existing view,
 * using the default DataBindingComponent when none is passed.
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
 * Views of the notification-permission prompt.
 */
public abstract class ActivityLoginNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSkip;

  protected ActivityLoginNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies the view after mapping it out of the layout by its id.
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ActivityLoginNotificationBinding>inflateInternal(inflater, R.layout.activity_login_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ActivityLoginNotificationBinding>inflateInternal(inflater, R.layout.activity_login_notification, null, false, component);
  }

  public static ActivityLoginNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_login_notification.
    return (ActivityLoginNotificationBinding)bind(component, view, R.layout.activity_login_notification);
  }
}
