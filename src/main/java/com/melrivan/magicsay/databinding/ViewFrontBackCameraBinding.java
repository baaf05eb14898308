/*
 * Declares the abstract data-binding holder for the view_front_back_camera layout. It exposes
 * final references to a FoucsView, an image view named resultView and a SurfaceView. It declares
 * no bindable variables, so it only gives typed access to views. The static inflate and bind
 * overloads call ViewDataBinding helpers with the layout id and return the concrete subclass,
 * using DataBindingUtil's default component when none is supplied.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.zhihu.matisse.camera.FoucsView;

public abstract class ViewFrontBackCameraBinding extends ViewDataBinding {
  @NonNull
  public final FoucsView focusView;

  @NonNull
  public final AppCompatImageView resultView;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Only subclasses call this. They pass the views found in the inflated layout; _localFieldCount
   * is 0 in the shown subclass because nothing is observed.
   */
  protected ViewFrontBackCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoucsView focusView, AppCompatImageView resultView, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusView = focusView;
    this.resultView = resultView;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ViewFrontBackCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrontBackCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated FrameLayout. attachToRoot decides whether the
    // FrameLayout is also added to root.
    return ViewDataBinding.<ViewFrontBackCameraBinding>inflateInternal(inflater, R.layout.view_front_back_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFrontBackCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrontBackCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFrontBackCameraBinding>inflateInternal(inflater, R.layout.view_front_back_camera, null, false, component);
  }

  public static ViewFrontBackCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFrontBackCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from view_front_back_camera.
    return (ViewFrontBackCameraBinding)bind(component, view, R.layout.view_front_back_camera);
  }
}
