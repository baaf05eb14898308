/*
 * Declares the views of activity_archives_six_card_more as final fields, plus the view model slot
 * that a subclass fills. It also offers static ways to create a binding. Each overload without a
 * component passes DataBindingUtil's default component and ends in inflateInternal with this
 * layout's id, while bind wraps a view of that layout that is already inflated. The view fields
 * are fixed in the constructor, and mViewModel changes only through the abstract setViewModel.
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
 * Views of the six-card history list (paged with SmartRefreshLayout).
 */
public abstract class ActivityArchivesSixCardMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesSixCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  @Bindable
  protected com.melrivan.magicsay.app.vm.ArchivesSixCardMoreVm mViewModel;

  protected ActivityArchivesSixCardMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivEmpty,
      androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesSixCard,
      androidx.constraintlayout.widget.ConstraintLayout layoutEmpty,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvEmpty) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.ivEmpty = ivEmpty;
    this.ivPlaqueArchivesSixCard = ivPlaqueArchivesSixCard;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * An implementation stores the model, raises its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.ArchivesSixCardMoreVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.ArchivesSixCardMoreVm getViewModel() {
    // Returns the model last passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityArchivesSixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesSixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply its own binding component in place of the default.
    return ViewDataBinding.<ActivityArchivesSixCardMoreBinding>inflateInternal(inflater, R.layout.activity_archives_six_card_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchivesSixCardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesSixCardMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no parent layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ActivityArchivesSixCardMoreBinding>inflateInternal(inflater, R.layout.activity_archives_six_card_more, null, false, component);
  }

  public static ActivityArchivesSixCardMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchivesSixCardMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view inflated from activity_archives_six_card_more.
    return (ActivityArchivesSixCardMoreBinding)bind(component, view, R.layout.activity_archives_six_card_more);
  }
}
