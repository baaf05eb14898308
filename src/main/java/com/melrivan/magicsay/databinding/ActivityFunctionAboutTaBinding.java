/*
 * Holds typed references to the five views of the activity_function_about_ta layout and the
 * FunctionAboutTaVm they show, and offers static factories that inflate or bind that layout. The
 * factories without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those hand the layout id to ViewDataBinding. The concrete subclass fills the view
 * fields through this constructor and decides how setViewModel refreshes the views.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Views of the "about Ta" entry page: the photo frame, the card texts and the confirm button.
 */
public abstract class ActivityFunctionAboutTaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected com.melrivan.magicsay.app.vm.FunctionAboutTaVm mViewModel;

  protected ActivityFunctionAboutTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnConfirm,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    // The superclass uses the local field count to size its table of observed fields before any of
    // them is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBackCircle = ivBackCircle;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views change on a
   * later pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.FunctionAboutTaVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.FunctionAboutTaVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFunctionAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; inflateInternal picks the binding class from the layout id it is given.
    return ViewDataBinding.<ActivityFunctionAboutTaBinding>inflateInternal(inflater, R.layout.activity_function_about_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFunctionAboutTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new view is left detached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityFunctionAboutTaBinding>inflateInternal(inflater, R.layout.activity_function_about_ta, null, false, component);
  }

  public static ActivityFunctionAboutTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionAboutTaBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id, so view is expected to be the root of an
    // inflated activity_function_about_ta layout.
    return (ActivityFunctionAboutTaBinding)bind(component, view, R.layout.activity_function_about_ta);
  }
}
