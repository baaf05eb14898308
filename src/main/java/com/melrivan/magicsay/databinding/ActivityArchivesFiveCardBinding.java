/*
 * Typed view references for activity_archives_five_card — two RecyclerViews, a SmartRefreshLayout,
 * an empty-state group, and date and plaque texts — plus the ArchivesFiveCardVm it shows. The view
 * fields are fixed once in the constructor. The model sits in mViewModel, written by a subclass's
 * setViewModel and read back by getViewModel. Inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the ones with one. Those call ViewDataBinding with
 * R.layout.activity_archives_five_card.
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
 * Views of the five-card history page (big card pager plus list) and its ArchivesFiveCardVm.
 */
public abstract class ActivityArchivesFiveCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

  /**
   * The type is AppCompatTextView, so text calls apply to this view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesFiveCard;

  /**
   * The ConstraintLayout group that holds ivEmpty and tvEmpty as an empty state, going by the
   * layout's field names.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

  /**
   * A view from the SmartRefreshLayout library.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCardList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  /**
   * Only a subclass's setViewModel writes this. It is null until set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.ArchivesFiveCardVm mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments must arrive already cast, in this order.
   */
  protected ActivityArchivesFiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivEmpty,
      androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesFiveCard,
      androidx.constraintlayout.widget.ConstraintLayout layoutEmpty,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCardList,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvDate,
      androidx.appcompat.widget.AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.ivEmpty = ivEmpty;
    this.ivPlaqueArchivesFiveCard = ivPlaqueArchivesFiveCard;
    this.layoutEmpty = layoutEmpty;
    this.refreshLayout = refreshLayout;
    this.rvCardList = rvCardList;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.ArchivesFiveCardVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.ArchivesFiveCardVm getViewModel() {
    return mViewModel;
  }

  /**
   * A null root leaves the inflated layout unattached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityArchivesFiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesFiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivesFiveCardBinding>inflateInternal(inflater, R.layout.activity_archives_five_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params apply.
   */
  @NonNull
  public static ActivityArchivesFiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchivesFiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchivesFiveCardBinding>inflateInternal(inflater, R.layout.activity_archives_five_card, null, false, component);
  }

  /**
   * For a view already inflated from activity_archives_five_card. It uses the default component.
   */
  public static ActivityArchivesFiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning the binding type registered for this layout id.
   */
  @Deprecated
  public static ActivityArchivesFiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArchivesFiveCardBinding)bind(component, view, R.layout.activity_archives_five_card);
  }
}
