/*
 * Abstract binding for activity_save_magic that exposes the title and content text views of the
 * card layout. The static inflate and bind overloads all resolve to ViewDataBinding calls keyed by
 * R.layout.activity_save_magic, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Views of the card drawn into a bitmap for saving and sharing.
 */
public abstract class ActivitySaveMagicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  protected ActivitySaveMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Content comes before title in this parameter list, so the concrete class passes slot 2 ahead
    // of slot 1.
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySaveMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the card's root is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveMagicBinding>inflateInternal(inflater, R.layout.activity_save_magic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveMagicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated card is detached and has no container layout parameters.
    return ViewDataBinding.<ActivitySaveMagicBinding>inflateInternal(inflater, R.layout.activity_save_magic, null, false, component);
  }

  public static ActivitySaveMagicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveMagicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated activity_save_magic layout; the result is cast to
    // this type.
    return (ActivitySaveMagicBinding)bind(component, view, R.layout.activity_save_magic);
  }
}
