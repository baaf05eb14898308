/*
 * Gives typed access to the five child views of the view_magic_talk layout and the static ways to
 * obtain it: inflate a fresh copy of the layout, or bind a view that is already inflated. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_magic_talk, and bind
 * ends in ViewDataBinding.bind. The object returned is therefore the concrete subclass that fills
 * these fields from the view tree. The fields are final and set once in the constructor, so
 * holders can read them without null checks.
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
 * Views of the magic-mirror talk panel (MagicTalkView).
 */
public abstract class ViewMagicTalkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClear;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMomentState;

  @NonNull
  public final com.melrivan.magicsay.app.widget.PrintTextView tvTalk;

  /**
   * The five views arrive already located by the subclass, in the order btnSave, btnShare,
   * ivClear, tvMomentState, tvTalk, and callers must keep that order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ViewMagicTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnSave,
      androidx.appcompat.widget.AppCompatTextView btnShare,
      androidx.appcompat.widget.AppCompatImageView ivClear,
      androidx.appcompat.widget.AppCompatTextView tvMomentState,
      com.melrivan.magicsay.app.widget.PrintTextView tvTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivClear = ivClear;
    this.tvMomentState = tvMomentState;
    this.tvTalk = tvTalk;
  }

  @NonNull
  public static ViewMagicTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagicTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMagicTalkBinding>inflateInternal(inflater, R.layout.view_magic_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMagicTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMagicTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ViewMagicTalkBinding>inflateInternal(inflater, R.layout.view_magic_talk, null, false, component);
  }

  public static ViewMagicTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMagicTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding registered for R.layout.view_magic_talk, so the cast assumes the
    // view was inflated from that layout.
    return (ViewMagicTalkBinding)bind(component, view, R.layout.view_magic_talk);
  }
}
