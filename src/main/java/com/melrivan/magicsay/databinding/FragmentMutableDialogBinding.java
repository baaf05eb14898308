/*
 * Declares the typed view references and the view-model slot for the fragment_mutable_dialog
 * layout, plus factory methods that inflate that layout or wrap an already inflated view. The
 * constructor receives views that a subclass has already located, and that subclass also supplies
 * setViewModel. getViewModel simply returns the stored mViewModel. Each inflate and bind overload
 * without a component argument forwards to its deprecated twin using DataBindingUtil's default
 * component. Those twins then call the ViewDataBinding helpers with this layout's resource id.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.core_ui.widget.CircleImageView;
import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.MutableDialogFragmentVm;
import com.melrivan.magicsay.app.widget.TimeTextView;

public abstract class FragmentMutableDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCardOpen;

  @NonNull
  public final AppCompatImageView gifVpSurprise;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final FrameLayout layoutCardParent;

  @NonNull
  public final ConstraintLayout layoutLocked;

  @NonNull
  public final ConstraintLayout layoutUnLocked;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvCardContentLocked;

  @NonNull
  public final AppCompatTextView tvCardTellYou;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TimeTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected MutableDialogFragmentVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * arguments arrive in a fixed order and are stored as given.
   */
  protected FragmentMutableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCardOpen, AppCompatImageView gifVpSurprise, CircleImageView ivHeadIcon,
      FrameLayout layoutCardParent, ConstraintLayout layoutLocked,
      ConstraintLayout layoutUnLocked, NestedScrollView nestedScrollView,
      AppCompatTextView tvCardContentLocked, AppCompatTextView tvCardTellYou,
      AppCompatTextView tvCardTitle, AppCompatTextView tvContent, TimeTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardOpen = btnCardOpen;
    this.gifVpSurprise = gifVpSurprise;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutCardParent = layoutCardParent;
    this.layoutLocked = layoutLocked;
    this.layoutUnLocked = layoutUnLocked;
    this.nestedScrollView = nestedScrollView;
    this.tvCardContentLocked = tvCardContentLocked;
    this.tvCardTellYou = tvCardTellYou;
    this.tvCardTitle = tvCardTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MutableDialogFragmentVm viewModel);

  @Nullable
  public MutableDialogFragmentVm getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; when
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMutableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMutableDialogBinding>inflateInternal(inflater, R.layout.fragment_mutable_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMutableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters until
    // a container adds it.
    return ViewDataBinding.<FragmentMutableDialogBinding>inflateInternal(inflater, R.layout.fragment_mutable_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMutableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMutableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on the helper building a binding for
    // this layout's resource id.
    return (FragmentMutableDialogBinding)bind(component, view, R.layout.fragment_mutable_dialog);
  }
}
