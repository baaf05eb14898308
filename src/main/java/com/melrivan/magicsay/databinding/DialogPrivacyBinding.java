/*
 * Abstract binding for dialog_privacy that exposes three plain TextViews: the agree view, the
 * disagree view and the hint text. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.dialog_privacy, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Views of the privacy-consent dialog.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  /**
   * Typed as android.widget.TextView rather than the AppCompat classes used by the other bindings
   * here.
   */
  @NonNull
  public final android.widget.TextView viewPrivacyAgree;

  @NonNull
  public final android.widget.TextView viewPrivacyDisagree;

  @NonNull
  public final android.widget.TextView viewPrivacyHintText;

  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView viewPrivacyAgree,
      android.widget.TextView viewPrivacyDisagree,
      android.widget.TextView viewPrivacyHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPrivacyAgree = viewPrivacyAgree;
    this.viewPrivacyDisagree = viewPrivacyDisagree;
    // The three views are fixed for the binding's life, and this binding declares no model field.
    this.viewPrivacyHintText = viewPrivacyHintText;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the dialog root is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated privacy content is detached.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated dialog_privacy layout, since the result is cast to this
    // type.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
