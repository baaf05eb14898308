/*
 * Declares typed references to the views of the fragment_mutable_card layout and a bindable slot
 * for a MutableCardFragmentVm, together with static factories that inflate or bind that layout.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_mutable_card, and every bind overload reaches ViewDataBinding.bind with the
 * same id. The overloads without a component argument use DataBindingUtil's default component.
 * setViewModel is abstract, so the storing of mViewModel and any rebinding belong to a subclass;
 * getViewModel only reads the field.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.MutableCardFragmentVm;

/**
 * All view fields are final and assigned once in the constructor, so they keep referring to the
 * same views for the life of the binding.
 */
abstract public class FragmentMutableCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCardBuy;

  @NonNull
  public final AppCompatImageView gifVpSurprise;

  @NonNull
  public final Group groupSpace;

  @NonNull
  public final CircleImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivCardIconAdd;

  @NonNull
  public final AppCompatImageView ivCardImage;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final FrameLayout layoutCardImage;

  @NonNull
  public final FrameLayout layoutCardParent;

  @NonNull
  public final ConstraintLayout layoutLocked;

  @NonNull
  public final ConstraintLayout layoutUnlocked;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final AppCompatTextView tvCardContentLocked;

  @NonNull
  public final AppCompatTextView tvCardTellYou;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvCardTitleLocked;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MutableCardFragmentVm mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks. The subclass must supply the 21 views in exactly this parameter order.
   */
  protected FragmentMutableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCardBuy, AppCompatImageView gifVpSurprise, Group groupSpace,
      CircleImageView ivCardIcon, AppCompatImageView ivCardIconAdd, AppCompatImageView ivCardImage,
      CircleImageView ivHeadIcon, FrameLayout layoutCardImage, FrameLayout layoutCardParent,
      ConstraintLayout layoutLocked, ConstraintLayout layoutUnlocked,
      NestedScrollView nestedScrollView, View space1, View space2, View space3,
      AppCompatTextView tvCardContentLocked, AppCompatTextView tvCardTellYou,
      AppCompatTextView tvCardTitle, AppCompatTextView tvCardTitleLocked,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardBuy = btnCardBuy;
    this.gifVpSurprise = gifVpSurprise;
    this.groupSpace = groupSpace;
    this.ivCardIcon = ivCardIcon;
    this.ivCardIconAdd = ivCardIconAdd;
    this.ivCardImage = ivCardImage;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutCardImage = layoutCardImage;
    this.layoutCardParent = layoutCardParent;
    this.layoutLocked = layoutLocked;
    this.layoutUnlocked = layoutUnlocked;
    this.nestedScrollView = nestedScrollView;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tvCardContentLocked = tvCardContentLocked;
    this.tvCardTellYou = tvCardTellYou;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTitleLocked = tvCardTitleLocked;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MutableCardFragmentVm viewModel);

  @Nullable
  public MutableCardFragmentVm getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMutableCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // This overload needs a non-null parent, while the deprecated four-argument form accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card layout is added to root.
    return ViewDataBinding.<FragmentMutableCardBinding>inflateInternal(inflater, R.layout.fragment_mutable_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutableCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutableCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMutableCardBinding>inflateInternal(inflater, R.layout.fragment_mutable_card, null, false, component);
  }

  public static FragmentMutableCardBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_mutable_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMutableCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind returning a binding for R.layout.fragment_mutable_card, the layout
    // every factory here uses.
    return (FragmentMutableCardBinding)bind(component, view, R.layout.fragment_mutable_card);
  }
}
