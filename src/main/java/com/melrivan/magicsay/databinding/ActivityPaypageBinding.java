/*
 * Abstract binding for the activity_paypage layout that exposes its one close image view. Callers
 * get an instance by inflating the layout or by binding a view that is already inflated. Every
 * static factory ends in a ViewDataBinding call keyed by R.layout.activity_paypage, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Views of the (empty) pay page.
 */
public abstract class ActivityPaypageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  protected ActivityPaypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    // The close view arrives already located; the concrete binding passes it in from slot 1 of its
    // mapped view array.
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaypageBinding>inflateInternal(inflater, R.layout.activity_paypage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is
    // never attached.
    return ViewDataBinding.<ActivityPaypageBinding>inflateInternal(inflater, R.layout.activity_paypage, null, false, component);
  }

  public static ActivityPaypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaypageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_paypage layout, since the result is cast
    // to this type.
    return (ActivityPaypageBinding)bind(component, view, R.layout.activity_paypage);
  }
}
