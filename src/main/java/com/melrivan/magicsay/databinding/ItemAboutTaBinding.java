/*
 * Declares the binding for the item_about_ta layout, which holds final references to an image
 * frame and two image views, a bindable CardBean variable, and static factories that inflate or
 * bind the layout. Storing the bean is left to a subclass's setItemBean, and getItemBean returns
 * whatever that setter stored, or null before any call.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_model.entity.CardBean;
import com.melrivan.magicsay.R;

public abstract class ItemAboutTaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImageUrl;

  @Bindable
  protected CardBean mItemBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already found in the inflated layout.
   */
  protected ItemAboutTaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, AppCompatImageView ivImage, AppCompatImageView ivImageUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivImageUrl = ivImageUrl;
  }

  public abstract void setItemBean(@Nullable CardBean itemBean);

  @Nullable
  public CardBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemAboutTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_about_ta and returns its binding; root and attachToRoot act as they do for
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemAboutTaBinding>inflateInternal(inflater, R.layout.item_about_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutTaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemAboutTaBinding>inflateInternal(inflater, R.layout.item_about_ta, null, false, component);
  }

  public static ItemAboutTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutTaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view is expected to come from item_about_ta.
    return (ItemAboutTaBinding)bind(component, view, R.layout.item_about_ta);
  }
}
