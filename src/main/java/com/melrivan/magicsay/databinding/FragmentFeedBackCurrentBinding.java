/*
 * Holds typed references to the views of a layout with content and phone input fields, an image
 * list, contact and email texts, a copy icon and a submit button, plus the view model variable
 * bound to it. The static inflate and bind overloads that take no component look up the default
 * binding component and pass it on to the deprecated overloads, which do the work through
 * ViewDataBinding. The concrete subclass fills the view fields once through the protected
 * constructor and also supplies setViewModel.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.recyclerview.HeaderRecyclerView;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.FeedBackCurrentVm;

public abstract class FragmentFeedBackCurrentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFeedbackSubmit;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatEditText etFeedbackPhone;

  @NonNull
  public final TextView feedbackSelectImageSize;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final HeaderRecyclerView rvFeedbackUploadImages;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFeedbackSize;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvKeFuEmail;

  @NonNull
  public final TextView tvKeFuEmailTitle;

  @NonNull
  public final TextView tvYijian;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected FeedBackCurrentVm mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding watches. Each
   * view argument is stored as given, so the caller decides which view lands in which field.
   */
  protected FragmentFeedBackCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFeedbackSubmit, AppCompatEditText etFeedbackContent,
      AppCompatEditText etFeedbackPhone, TextView feedbackSelectImageSize,
      AppCompatImageView ivCopy, LinearLayout llParent, HeaderRecyclerView rvFeedbackUploadImages,
      TextView tvContact, TextView tvFeedbackSize, TextView tvImages, TextView tvKeFuEmail,
      TextView tvKeFuEmailTitle, TextView tvYijian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackSelectImageSize = feedbackSelectImageSize;
    this.ivCopy = ivCopy;
    this.llParent = llParent;
    this.rvFeedbackUploadImages = rvFeedbackUploadImages;
    this.tvContact = tvContact;
    this.tvFeedbackSize = tvFeedbackSize;
    this.tvImages = tvImages;
    this.tvKeFuEmail = tvKeFuEmail;
    this.tvKeFuEmailTitle = tvKeFuEmailTitle;
    this.tvYijian = tvYijian;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable FeedBackCurrentVm viewModel);

  @Nullable
  public FeedBackCurrentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id picks which layout is inflated and which binding is built for it; component
    // may be null.
    return ViewDataBinding.<FragmentFeedBackCurrentBinding>inflateInternal(inflater, R.layout.fragment_feed_back_current, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as above, but with a caller-chosen parent and attach flag.
    return ViewDataBinding.<FragmentFeedBackCurrentBinding>inflateInternal(inflater, R.layout.fragment_feed_back_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBackCurrentBinding)bind(component, view, R.layout.fragment_feed_back_current);
  }
}
