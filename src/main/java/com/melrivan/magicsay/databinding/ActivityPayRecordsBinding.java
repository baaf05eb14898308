/*
 * Holds the payment-record screen's back button, list and empty-state views, together with its
 * PayRecordsVm. The subclass supplies the views in the constructor and implements setViewModel.
 * The static overloads inflate R.layout.activity_pay_records or bind an existing view, using the
 * default DataBindingComponent when none is given.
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
 * Views of the payment-record list.
 */
public abstract class ActivityPayRecordsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmpty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  @Bindable
  protected com.melrivan.magicsay.app.vm.PayRecordsVm mViewModel;

  /**
   * The views come in field order, which is not the order of their slots in the mapped array.
   */
  protected ActivityPayRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivEmpty,
      androidx.constraintlayout.widget.ConstraintLayout layoutEmpty,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvEmpty) {
    // _localFieldCount is 0 for the subclass, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The implementation marks the back-listener binding dirty; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.PayRecordsVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.PayRecordsVm getViewModel() {
    // This is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityPayRecordsBinding>inflateInternal(inflater, R.layout.activity_pay_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityPayRecordsBinding>inflateInternal(inflater, R.layout.activity_pay_records, null, false, component);
  }

  public static ActivityPayRecordsBinding bind(@NonNull View view) {
    // This uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from activity_pay_records.
    return (ActivityPayRecordsBinding)bind(component, view, R.layout.activity_pay_records);
  }
}
