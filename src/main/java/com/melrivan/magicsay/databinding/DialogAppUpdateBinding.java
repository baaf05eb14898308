/*
 * View binding for the app update dialog layout. bind looks up six required child views by id
 * under a ConstraintLayout root and wraps them in an immutable holder. If any lookup fails, it
 * throws a NullPointerException naming the first missing id. inflate inflates without attaching,
 * adds the root to the parent itself when asked, and then passes the root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivan.magicsay.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for {@link R.layout#dialog_app_update}
 */
public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppUpdate;

  @NonNull
  public final AppCompatTextView btnAppUpdateNext;

  @NonNull
  public final AppCompatImageView ivAppUpdate;

  @NonNull
  public final AppCompatTextView tvAppUpdateContent;

  @NonNull
  public final AppCompatTextView tvAppUpdateTitle;

  @NonNull
  public final AppCompatTextView tvAppUpdateVersion;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAppUpdate, @NonNull AppCompatTextView btnAppUpdateNext,
      @NonNull AppCompatImageView ivAppUpdate, @NonNull AppCompatTextView tvAppUpdateContent,
      @NonNull AppCompatTextView tvAppUpdateTitle, @NonNull AppCompatTextView tvAppUpdateVersion) {
    this.rootView = rootView;
    this.btnAppUpdate = btnAppUpdate;
    this.btnAppUpdateNext = btnAppUpdateNext;
    this.ivAppUpdate = ivAppUpdate;
    this.tvAppUpdateContent = tvAppUpdateContent;
    this.tvAppUpdateTitle = tvAppUpdateTitle;
    this.tvAppUpdateVersion = tvAppUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is false so that inflate returns the
    // layout's own root rather than the parent. Passing attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of the labeled block leaves id
    // pointing at the view that was not found. For example, if ivAppUpdate is absent, the first
    // two lookups succeed and the exception names R.id.ivAppUpdate.
    missingId: {
      id = R.id.btnAppUpdate;
      MaterialButton btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdate == null) {
        break missingId;
      }

      id = R.id.btnAppUpdateNext;
      AppCompatTextView btnAppUpdateNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdateNext == null) {
        break missingId;
      }

      id = R.id.ivAppUpdate;
      AppCompatImageView ivAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateContent;
      AppCompatTextView tvAppUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateTitle;
      AppCompatTextView tvAppUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateVersion;
      AppCompatTextView tvAppUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btnAppUpdate, btnAppUpdateNext,
          ivAppUpdate, tvAppUpdateContent, tvAppUpdateTitle, tvAppUpdateVersion);
    }
    // getResourceName returns the package, type and entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
