/*
 * Declares the typed view references and the FeedBackVm variable for the activity_feed_back
 * layout, and the static entry points that build a binding for it. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which call into ViewDataBinding. The library then returns the concrete subclass that fills these
 * fields and implements setViewModel.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.NoScrollViewPager;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.FeedBackVm;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Back control; the implementation sets the view model's back click listener on it.
   */
  @NonNull
  public final AppCompatImageView ivBackCircle;

  @NonNull
  public final AppCompatTextView ivPlaqueFeedBack;

  @NonNull
  public final RadioButton rbCurrent;

  @NonNull
  public final RadioButton rbHistory;

  /**
   * The implementation attaches the view model's checked-change listener to this group.
   */
  @NonNull
  public final RadioGroup rgTop;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel, which also notifies property 7.
   */
  @Bindable
  protected FeedBackVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the feedback
   * implementation passes 0.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView ivBackCircle,
      AppCompatTextView ivPlaqueFeedBack, RadioButton rbCurrent, RadioButton rbHistory,
      RadioGroup rgTop, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBackCircle = ivBackCircle;
    this.ivPlaqueFeedBack = ivPlaqueFeedBack;
    this.rbCurrent = rbCurrent;
    this.rbHistory = rbHistory;
    this.rgTop = rgTop;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and clears the bound
   * listeners.
   */
  public abstract void setViewModel(@Nullable FeedBackVm viewModel);

  @Nullable
  public FeedBackVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // attachToRoot has its LayoutInflater meaning: when true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with no parent and without attaching, so the layout gets no parent LayoutParams.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, dataBindingComponent);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_feed_back layout, because the
    // layout id is passed as well.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
