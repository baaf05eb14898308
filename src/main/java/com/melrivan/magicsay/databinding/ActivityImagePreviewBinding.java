/*
 * Holds typed references to the three views of activity_image_preview (the back icon, the zoomable
 * photo and the back container) and offers static factories that inflate or bind that layout.
 * There is no model variable. The factories without a component use DataBindingUtil's default one
 * and pass the layout id to ViewDataBinding.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Views of the full-screen image preview.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  /**
   * ImageViewTouch comes from the imagezoom library. The binding sets no image on it; the image is
   * set through this field.
   */
  @NonNull
  public final it.sephiroth.android.library.imagezoom.ImageViewTouch ivPhoto;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBack;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      it.sephiroth.android.library.imagezoom.ImageViewTouch ivPhoto,
      androidx.constraintlayout.widget.ConstraintLayout layoutBack) {
    // The subclass passes 0 fields to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackCircle = ivBackCircle;
    this.ivPhoto = ivPhoto;
    this.layoutBack = layoutBack;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the activity_image_preview layout id.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
