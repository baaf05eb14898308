/*
 * Holds typed references to the view_app_title_bar layout: a RelativeLayout root with start and
 * end image and text views plus a title text view. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then passes the view to bind. bind looks up each
 * child by id and throws as soon as one is absent. The binding keeps no state beyond these final
 * references and binds no data.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivan.magicsay.R;

public final class ViewAppTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appTitleBarLayoutEndImageView;

  @NonNull
  public final AppCompatTextView appTitleBarLayoutEndTextView;

  @NonNull
  public final AppCompatImageView appTitleBarLayoutStartImageView;

  @NonNull
  public final AppCompatTextView appTitleBarLayoutStartTextView;

  @NonNull
  public final AppCompatTextView appTitleBarLayoutTitleTextView;

  /**
   * Refers to the same RelativeLayout as rootView, exposed publicly under the root's id name.
   */
  @NonNull
  public final RelativeLayout appTitleBarRootView;

  private ViewAppTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appTitleBarLayoutEndImageView,
      @NonNull AppCompatTextView appTitleBarLayoutEndTextView,
      @NonNull AppCompatImageView appTitleBarLayoutStartImageView,
      @NonNull AppCompatTextView appTitleBarLayoutStartTextView,
      @NonNull AppCompatTextView appTitleBarLayoutTitleTextView,
      @NonNull RelativeLayout appTitleBarRootView) {
    this.rootView = rootView;
    this.appTitleBarLayoutEndImageView = appTitleBarLayoutEndImageView;
    this.appTitleBarLayoutEndTextView = appTitleBarLayoutEndTextView;
    this.appTitleBarLayoutStartImageView = appTitleBarLayoutStartImageView;
    this.appTitleBarLayoutStartTextView = appTitleBarLayoutStartTextView;
    this.appTitleBarLayoutTitleTextView = appTitleBarLayoutTitleTextView;
    this.appTitleBarRootView = appTitleBarRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but returns the root itself
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_app_title_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the missing id. Reaching the return means all five children were found.
    missingId: {
      id = R.id.app_title_bar_layout_end_image_view;
      // Searches rootView's children and their descendants for the id, returning null if none
      // matches.
      AppCompatImageView appTitleBarLayoutEndImageView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayoutEndImageView == null) {
        break missingId;
      }

      id = R.id.app_title_bar_layout_end_text_view;
      AppCompatTextView appTitleBarLayoutEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayoutEndTextView == null) {
        break missingId;
      }

      id = R.id.app_title_bar_layout_start_image_view;
      AppCompatImageView appTitleBarLayoutStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayoutStartImageView == null) {
        break missingId;
      }

      id = R.id.app_title_bar_layout_start_text_view;
      AppCompatTextView appTitleBarLayoutStartTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayoutStartTextView == null) {
        break missingId;
      }

      id = R.id.app_title_bar_layout_title_text_view;
      AppCompatTextView appTitleBarLayoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayoutTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view is not a RelativeLayout.
      RelativeLayout appTitleBarRootView = (RelativeLayout) rootView;

      return new ViewAppTitleBarBinding((RelativeLayout) rootView, appTitleBarLayoutEndImageView,
          appTitleBarLayoutEndTextView, appTitleBarLayoutStartImageView,
          appTitleBarLayoutStartTextView, appTitleBarLayoutTitleTextView, appTitleBarRootView);
    }
    // Turns the numeric id into its package:id/name resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
