/*
 * Declares the abstract data-binding holder for the view_common_title_bar layout. It holds final
 * references to the right icon, back image and right text view, plus four bindable variables: back
 * click handler, title, right click handler and right text. The concrete subclass implements the
 * setters; the getters just return the stored fields. The static inflate and bind overloads call
 * ViewDataBinding helpers with the layout id and use DataBindingUtil's default component when none
 * is given.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

public abstract class ViewCommonTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView selectBack;

  @NonNull
  public final TextView tvRight;

  /**
   * Listener that the concrete binding attaches to selectBack. Null until set, which leaves the
   * back image without a listener.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  /**
   * Written into a text view that has no public field in this class, so this variable is how the
   * title is changed through the binding.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * One listener serves both ivRight and tvRight in the concrete binding.
   */
  @Bindable
  protected View.OnClickListener mRightStrClick;

  @Bindable
  protected String mRightStr;

  /**
   * Only subclasses call this. They pass the three views found in the inflated layout, in this
   * order.
   */
  protected ViewCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRight, ImageView selectBack, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.selectBack = selectBack;
    this.tvRight = tvRight;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setRightStrClick(@Nullable View.OnClickListener rightStrClick);

  @Nullable
  public View.OnClickListener getRightStrClick() {
    return mRightStrClick;
  }

  public abstract void setRightStr(@Nullable String rightStr);

  @Nullable
  public String getRightStr() {
    return mRightStr;
  }

  /**
   * Passes DataBindingUtil's default component. The four-argument form inflates
   * view_common_title_bar and returns its concrete binding.
   */
  @NonNull
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonTitleBarBinding>inflateInternal(inflater, R.layout.view_common_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonTitleBarBinding>inflateInternal(inflater, R.layout.view_common_title_bar, null, false, component);
  }

  /**
   * The component overload casts the result, so the view must come from view_common_title_bar.
   */
  public static ViewCommonTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonTitleBarBinding)bind(component, view, R.layout.view_common_title_bar);
  }
}
