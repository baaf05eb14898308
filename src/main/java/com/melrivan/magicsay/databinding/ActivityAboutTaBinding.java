/*
 * Holds typed references to the views of the activity_about_ta layout and to the AboutTaVm shown
 * in it, and offers static ways to inflate or bind that layout. Each inflate or bind overload that
 * takes no component passes DataBindingUtil's default component to the matching overload that
 * does. Those overloads hand R.layout.activity_about_ta to ViewDataBinding, which returns the
 * binding for that layout. The view fields are fixed once in the constructor. The model lives in
 * mViewModel: a subclass's setViewModel writes it and getViewModel reads it back.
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
 * Views of activity_about_ta (the five-card reading) and its AboutTaVm.
 */
public abstract class ActivityAboutTaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSingleBuy;

  @NonNull
  public final android.widget.FrameLayout flSingleBuy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final android.widget.FrameLayout layoutContent;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutOneKey;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView oneKeyOpen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rvHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Only the subclass's setViewModel writes this. It stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.AboutTaVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to, which is 4 for the
   * Impl. Each view argument must already be cast to its declared type by the caller, in this
   * parameter order.
   */
  protected ActivityAboutTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSingleBuy,
      android.widget.FrameLayout flSingleBuy,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      android.widget.FrameLayout layoutContent,
      androidx.appcompat.widget.LinearLayoutCompat layoutOneKey,
      androidx.appcompat.widget.AppCompatTextView oneKeyOpen,
      androidx.constraintlayout.widget.ConstraintLayout parentLayout,
      androidx.constraintlayout.widget.ConstraintLayout rvHeader,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingleBuy = btnSingleBuy;
    this.flSingleBuy = flSingleBuy;
    this.ivBackCircle = ivBackCircle;
    this.ivImage = ivImage;
    this.layoutContent = layoutContent;
    this.layoutOneKey = layoutOneKey;
    this.oneKeyOpen = oneKeyOpen;
    this.parentLayout = parentLayout;
    this.rvHeader = rvHeader;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed and detaches
   * the model.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.AboutTaVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.AboutTaVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. A null root leaves the layout
   * unattached, whatever attachToRoot says.
   */
  @NonNull
  public static ActivityAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted and handed straight to ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutTaBinding>inflateInternal(inflater, R.layout.activity_about_ta, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so no parent layout params are applied.
   */
  @NonNull
  public static ActivityAboutTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutTaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutTaBinding>inflateInternal(inflater, R.layout.activity_about_ta, null, false, component);
  }

  /**
   * For a view already inflated from activity_about_ta. It uses the default component.
   */
  public static ActivityAboutTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning the binding type registered for this layout id.
   */
  @Deprecated
  public static ActivityAboutTaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutTaBinding)bind(component, view, R.layout.activity_about_ta);
  }
}
