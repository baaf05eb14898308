/*
 * Declares the preview image of activity_desk_top_theme_manager, the only view held as a field,
 * along with static inflate and bind helpers. Every helper ends in inflateInternal or bind with
 * this layout id, and the overloads without a component use DataBindingUtil's default. No view
 * model or variable is declared.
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
 * Binding for activity_desk_top_theme_manager: the widget preview.
 */
public abstract class ActivityDeskTopThemeManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPreview;

  /**
   * ivPreview is set once here from the mapped view and never changes.
   */
  protected ActivityDeskTopThemeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added under root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller's binding component in place of the default.
    return ViewDataBinding.<ActivityDeskTopThemeManagerBinding>inflateInternal(inflater, R.layout.activity_desk_top_theme_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ActivityDeskTopThemeManagerBinding>inflateInternal(inflater, R.layout.activity_desk_top_theme_manager, null, false, component);
  }

  public static ActivityDeskTopThemeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeskTopThemeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view of activity_desk_top_theme_manager.
    return (ActivityDeskTopThemeManagerBinding)bind(component, view, R.layout.activity_desk_top_theme_manager);
  }
}
