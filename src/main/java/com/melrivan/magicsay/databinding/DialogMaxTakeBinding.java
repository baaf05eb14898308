/*
 * Abstract binding for dialog_max_take that exposes a back icon, a head icon, a content container
 * and a content text view. Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.dialog_max_take, and the overloads without a component argument pass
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
 * Views of the "no shots left today" dialog.
 */
public abstract class DialogMaxTakeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeadIcon;

  /**
   * A ConstraintLayout separate from the root; the concrete class takes it from slot 1, while the
   * root sits in slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  protected DialogMaxTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivHeadIcon,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      androidx.appcompat.widget.AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutContent = layoutContent;
    // The parameter order is back icon, head icon, container, then text, so the concrete class
    // must pass its slots 4, 2, 1 and 3 in that order.
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogMaxTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the dialog root is returned unattached, and root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMaxTakeBinding>inflateInternal(inflater, R.layout.dialog_max_take, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMaxTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMaxTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog content is inflated detached and takes no container layout
    // parameters.
    return ViewDataBinding.<DialogMaxTakeBinding>inflateInternal(inflater, R.layout.dialog_max_take, null, false, component);
  }

  public static DialogMaxTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMaxTakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated dialog_max_take layout, since the result is cast to
    // this type.
    return (DialogMaxTakeBinding)bind(component, view, R.layout.dialog_max_take);
  }
}
