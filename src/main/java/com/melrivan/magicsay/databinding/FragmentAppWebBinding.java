/*
 * Typed handle for the web-page fragment layout: it holds the title bar, the web view and the
 * loading progress bar, plus the bound AppWebFragmentVm. Every inflate overload resolves to
 * inflateInternal with R.layout.fragment_app_web, and bind maps an already inflated view of that
 * layout; setViewModel is left to the concrete subclass.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.AppWebFragmentVm;
import com.melrivan.magicsay.app.widget.AppTitleBarLayout;
import com.melrivan.magicsay.app.widget.LollipopFixedWebView;

public abstract class FragmentAppWebBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBarLayout appBarAppWebView;

  @NonNull
  public final LollipopFixedWebView appWebView;

  @NonNull
  public final ContentLoadingProgressBar appWebViewProgress;

  @Bindable
  protected AppWebFragmentVm mViewModel;

  protected FragmentAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBarLayout appBarAppWebView, LollipopFixedWebView appWebView,
      ContentLoadingProgressBar appWebViewProgress) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAppWebView = appBarAppWebView;
    this.appWebView = appWebView;
    this.appWebViewProgress = appWebViewProgress;
  }

  public abstract void setViewModel(@Nullable AppWebFragmentVm viewModel);

  @Nullable
  public AppWebFragmentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppWebBinding>inflateInternal(inflater, R.layout.fragment_app_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without applying its
    // layout_ attributes against a parent.
    return ViewDataBinding.<FragmentAppWebBinding>inflateInternal(inflater, R.layout.fragment_app_web, null, false, component);
  }

  public static FragmentAppWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_app_web layout for the cast to hold.
    return (FragmentAppWebBinding)bind(component, view, R.layout.fragment_app_web);
  }
}
