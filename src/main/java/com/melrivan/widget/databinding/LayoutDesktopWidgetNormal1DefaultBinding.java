/*
 * View binding for a layout whose root is itself an ImageView, so the root and ivContent refer to
 * one view.
 */
package com.melrivan.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivan.widget.R;

public final class LayoutDesktopWidgetNormal1DefaultBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivContent;

  private LayoutDesktopWidgetNormal1DefaultBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the view.
   */
  @NonNull
  public static LayoutDesktopWidgetNormal1DefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal1DefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so bind
    // receives the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_desktop_widget_normal_1_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDesktopWidgetNormal1DefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given view is not an ImageView.
    ImageView ivContent = (ImageView) rootView;

    return new LayoutDesktopWidgetNormal1DefaultBinding((ImageView) rootView, ivContent);
  }
}
