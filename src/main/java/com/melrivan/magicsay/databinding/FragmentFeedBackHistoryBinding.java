/*
 * Holds a typed reference to the single list view of a layout and the view model variable bound to
 * it, with static helpers to build the binding. The overloads without a component fetch the
 * default binding component and delegate to the deprecated overloads, which inflate or bind
 * through ViewDataBinding. The concrete subclass fills the list field through the protected
 * constructor and supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.FeedBackHistoryVm;

public abstract class FragmentFeedBackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedBackList;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected FeedBackHistoryVm mViewModel;

  protected FragmentFeedBackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFeedBackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedBackList = rvFeedBackList;
  }

  public abstract void setViewModel(@Nullable FeedBackHistoryVm viewModel);

  @Nullable
  public FeedBackHistoryVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type comes back.
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentFeedBackHistoryBinding)bind(component, view, R.layout.fragment_feed_back_history);
  }
}
