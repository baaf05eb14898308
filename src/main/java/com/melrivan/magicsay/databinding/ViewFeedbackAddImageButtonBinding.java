/*
 * Wraps the view_feedback_add_image_button layout, whose root is a single ImageView, so the
 * binding holds only that root. inflate inflates without attaching, adds the root to the parent
 * when attachToParent is true, and passes it to bind. bind rejects null and casts the view to
 * ImageView.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrivan.magicsay.R;

public final class ViewFeedbackAddImageButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewFeedbackAddImageButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_feedback_add_image_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackAddImageButtonBinding bind(@NonNull View rootView) {
    // The check is explicit because casting null would succeed. A null view fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFeedbackAddImageButtonBinding((ImageView) rootView);
  }
}
