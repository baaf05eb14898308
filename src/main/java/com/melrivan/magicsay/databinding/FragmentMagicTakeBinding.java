/*
 * Holds typed references to the views of a camera layout: a FrontBackCameraView, six image views,
 * three guidelines, a group, two ConstraintLayouts and two text views, plus the view model
 * variable. The overloads without a component fetch the default binding component and delegate to
 * the deprecated overloads, which inflate or bind through ViewDataBinding. The concrete subclass
 * fills every view field once through the protected constructor and supplies setViewModel.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.MagicTakeFragmentVm;
import com.melrivan.magicsay.app.widget.FrontBackCameraView;

public abstract class FragmentMagicTakeBinding extends ViewDataBinding {
  @NonNull
  public final FrontBackCameraView frontBackCameraView;

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group groupTake;

  /**
   * Guidelines are invisible reference lines that other views are constrained to; moving one moves
   * those views.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineSwitch;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivMagicMirror;

  @NonNull
  public final AppCompatImageView ivMagicMirrorSwitch;

  @NonNull
  public final AppCompatImageView ivMagicMirrorTake;

  @NonNull
  public final AppCompatImageView ivMainAboutMe;

  @NonNull
  public final AppCompatImageView ivMainAboutTa;

  @NonNull
  public final AppCompatImageView ivOpenCamera;

  @NonNull
  public final ConstraintLayout layoutOpenCamera;

  @NonNull
  public final AppCompatTextView tvOpenCamera1;

  @NonNull
  public final AppCompatTextView tvOpenCamera2;

  @NonNull
  public final ConstraintLayout vpLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected MagicTakeFragmentVm mViewModel;

  /**
   * Views are stored in argument order; _localFieldCount tells ViewDataBinding how many observable
   * fields the binding watches.
   */
  protected FragmentMagicTakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrontBackCameraView frontBackCameraView, Group groupTake, Guideline guideLineBottom,
      Guideline guideLineSwitch, Guideline guideLineTop, AppCompatImageView ivMagicMirror,
      AppCompatImageView ivMagicMirrorSwitch, AppCompatImageView ivMagicMirrorTake,
      AppCompatImageView ivMainAboutMe, AppCompatImageView ivMainAboutTa,
      AppCompatImageView ivOpenCamera, ConstraintLayout layoutOpenCamera,
      AppCompatTextView tvOpenCamera1, AppCompatTextView tvOpenCamera2,
      ConstraintLayout vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frontBackCameraView = frontBackCameraView;
    this.groupTake = groupTake;
    this.guideLineBottom = guideLineBottom;
    this.guideLineSwitch = guideLineSwitch;
    this.guideLineTop = guideLineTop;
    this.ivMagicMirror = ivMagicMirror;
    this.ivMagicMirrorSwitch = ivMagicMirrorSwitch;
    this.ivMagicMirrorTake = ivMagicMirrorTake;
    this.ivMainAboutMe = ivMainAboutMe;
    this.ivMainAboutTa = ivMainAboutTa;
    this.ivOpenCamera = ivOpenCamera;
    this.layoutOpenCamera = layoutOpenCamera;
    this.tvOpenCamera1 = tvOpenCamera1;
    this.tvOpenCamera2 = tvOpenCamera2;
    this.vpLayout = vpLayout;
  }

  /**
   * Abstract so the concrete binding decides whether storing a view model also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MagicTakeFragmentVm viewModel);

  @Nullable
  public MagicTakeFragmentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMagicTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMagicTakeBinding>inflateInternal(inflater, R.layout.fragment_magic_take, null, false, component);
  }

  @NonNull
  public static FragmentMagicTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type is returned; component
    // may be null.
    return ViewDataBinding.<FragmentMagicTakeBinding>inflateInternal(inflater, R.layout.fragment_magic_take, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagicTakeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicTakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMagicTakeBinding)bind(component, view, R.layout.fragment_magic_take);
  }
}
