/*
 * Abstract binding for dialog_me that exposes a back icon and three FrameLayout rows:
 * layoutAboutMe, layoutAboutTa and layoutSetting. The inflate and bind overloads each end in a
 * ViewDataBinding call keyed by R.layout.dialog_me, and the forms without a component pass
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
 * Views of the "me" menu dialog.
 */
public abstract class DialogMeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final android.widget.FrameLayout layoutAboutMe;

  @NonNull
  public final android.widget.FrameLayout layoutAboutTa;

  @NonNull
  public final android.widget.FrameLayout layoutSetting;

  protected DialogMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      android.widget.FrameLayout layoutAboutMe,
      android.widget.FrameLayout layoutAboutTa,
      android.widget.FrameLayout layoutSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.layoutAboutMe = layoutAboutMe;
    this.layoutAboutTa = layoutAboutTa;
    // The parameter order is back icon, then the three rows, which the concrete class matches by
    // passing slots 4, 1, 2 and 3.
    this.layoutSetting = layoutSetting;
  }

  @NonNull
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the menu root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMeBinding>inflateInternal(inflater, R.layout.dialog_me, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the menu root comes back detached.
    return ViewDataBinding.<DialogMeBinding>inflateInternal(inflater, R.layout.dialog_me, null, false, component);
  }

  public static DialogMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_me layout, since the result is cast to
    // this type.
    return (DialogMeBinding)bind(component, view, R.layout.dialog_me);
  }
}
