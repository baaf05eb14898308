/*
 * Holds typed references to the view_magic_guide_talk layout: a ConstraintLayout root and the
 * PrintTextView with id tvTalk. inflate inflates without attaching, adds the root to the parent
 * when asked, and calls bind. bind finds the text view by id and throws with the resource name if
 * it is absent.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.widget.PrintTextView;

public final class ViewMagicGuideTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrintTextView tvTalk;

  private ViewMagicGuideTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrintTextView tvTalk) {
    this.rootView = rootView;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMagicGuideTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMagicGuideTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_magic_guide_talk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMagicGuideTalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets a failed lookup skip to the error path with id still set.
      id = R.id.tvTalk;
      PrintTextView tvTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvTalk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ViewMagicGuideTalkBinding((ConstraintLayout) rootView, tvTalk);
    }
    // Turns the id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
