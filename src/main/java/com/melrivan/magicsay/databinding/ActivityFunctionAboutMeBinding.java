/*
 * Declares the typed view references and FunctionAboutMeVm variable for the
 * activity_function_about_me layout, along with static inflate and bind entry points. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * versions, which hand the layout id to ViewDataBinding. The library then returns a concrete
 * subclass that fills these final fields through the protected constructor and implements
 * setViewModel. Callers read views through these fields instead of looking them up.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.RoundTextView;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.FunctionAboutMeVm;
import com.melrivan.magicsay.app.widget.FrontBackCameraView;

public abstract class ActivityFunctionAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  /**
   * Custom camera view from the app's widget package; this class only holds the reference.
   */
  @NonNull
  public final FrontBackCameraView frontBackCameraView;

  /**
   * The four guidelines are kept as references only; nothing here reads their positions.
   */
  @NonNull
  public final Guideline guideLineBottomFace;

  @NonNull
  public final Guideline guideLineEndFace;

  @NonNull
  public final Guideline guidelineStartFace;

  @NonNull
  public final Guideline guidelineTopFace;

  @NonNull
  public final AppCompatImageView ivBackCircle;

  @NonNull
  public final AppCompatImageView ivImageRim;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it and may return null
   * before a model is set.
   */
  @Bindable
  protected FunctionAboutMeVm mViewModel;

  /**
   * Every view argument is stored unchanged, so the subclass must pass them in this exact
   * parameter order.
   */
  protected ActivityFunctionAboutMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView btnConfirm, FrontBackCameraView frontBackCameraView,
      Guideline guideLineBottomFace, Guideline guideLineEndFace, Guideline guidelineStartFace,
      Guideline guidelineTopFace, AppCompatImageView ivBackCircle, AppCompatImageView ivImageRim,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.frontBackCameraView = frontBackCameraView;
    this.guideLineBottomFace = guideLineBottomFace;
    this.guideLineEndFace = guideLineEndFace;
    this.guidelineStartFace = guidelineStartFace;
    this.guidelineTopFace = guidelineTopFace;
    this.ivBackCircle = ivBackCircle;
    this.ivImageRim = ivImageRim;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule the views to be updated from it.
   */
  public abstract void setViewModel(@Nullable FunctionAboutMeVm viewModel);

  @Nullable
  public FunctionAboutMeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFunctionAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the result is a concrete subclass, never this abstract
    // type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // When attachToRoot is true, root becomes the parent of the inflated tree.
    return ViewDataBinding.<ActivityFunctionAboutMeBinding>inflateInternal(inflater, R.layout.activity_function_about_me, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityFunctionAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunctionAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityFunctionAboutMeBinding>inflateInternal(inflater, R.layout.activity_function_about_me, null, false, dataBindingComponent);
  }

  public static ActivityFunctionAboutMeBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFunctionAboutMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along, so the view must be the root of activity_function_about_me.
    return (ActivityFunctionAboutMeBinding)bind(component, view, R.layout.activity_function_about_me);
  }
}
