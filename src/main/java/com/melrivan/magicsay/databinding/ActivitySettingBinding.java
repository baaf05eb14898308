/*
 * Abstract binding for activity_setting that exposes the feedback, log out, privacy policy and
 * terms rows, a back icon and two text views, along with a bindable SettingVm. Instances come from
 * the inflate and bind overloads, which all reach ViewDataBinding with R.layout.activity_setting.
 * The concrete subclass implements setViewModel, while getViewModel just returns the stored field.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;

/**
 * Views of the settings page and its SettingVm.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemFeedBack;

  @NonNull
  public final android.widget.FrameLayout itemLogOut;

  @NonNull
  public final android.widget.FrameLayout itemPrivacyPolicy;

  @NonNull
  public final android.widget.FrameLayout itemTermsOfService;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivPlaqueOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDeleteAccount;

  /**
   * Holds the model last passed to the concrete setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.melrivan.magicsay.app.vm.SettingVm mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout itemFeedBack,
      android.widget.FrameLayout itemLogOut,
      android.widget.FrameLayout itemPrivacyPolicy,
      android.widget.FrameLayout itemTermsOfService,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatTextView ivPlaqueOther,
      androidx.appcompat.widget.AppCompatTextView tvDeleteAccount) {
    // All seven view references are final and are set once here; after construction, only
    // mViewModel can change.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFeedBack = itemFeedBack;
    this.itemLogOut = itemLogOut;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemTermsOfService = itemTermsOfService;
    this.ivBackCircle = ivBackCircle;
    this.ivPlaqueOther = ivPlaqueOther;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  /**
   * Abstract: the concrete class decides how a new model is stored and applied, while getViewModel
   * reads mViewModel.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.SettingVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.SettingVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, and with attachToRoot false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the settings root is returned detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_setting layout, since the result is cast to
    // this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
