/*
 * Exposes the main page's fragment container and "me" text view, along with the MainVm they are
 * bound to. The subclass supplies the views in the constructor and implements setViewModel. The
 * static inflate and bind overloads create that binding from R.layout.activity_main, using the
 * default component when none is given.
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
 * Views of the main page: the tab fragment container and the "me" button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMe;

  @Bindable
  protected com.melrivan.magicsay.app.vm.MainVm mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainerView,
      androidx.appcompat.widget.AppCompatTextView tvMe) {
    // _localFieldCount tells the base class how many observable slots to hold.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.tvMe = tvMe;
  }

  /**
   * The implementation stores the model and marks the listener binding dirty; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MainVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.MainVm getViewModel() {
    // This is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This fails with a cast error when the view's layout is not activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
