/*
 * Holds references to every view the "me" page layout gives by id or tag, together with its MeVm.
 * The subclass maps these views and passes them through the constructor in a fixed order. The
 * static inflate and bind overloads create it from R.layout.activity_me, using the default
 * DataBindingComponent when none is given.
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
 * Views of the "me" page and its MeVm.
 */
public abstract class ActivityMeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOther;

  @NonNull
  public final android.widget.FrameLayout cardFiveCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardFutureForecast;

  @NonNull
  public final androidx.cardview.widget.CardView cardFutureForecastItem1;

  @NonNull
  public final androidx.cardview.widget.CardView cardFutureForecastItem2;

  @NonNull
  public final android.widget.FrameLayout cardHideEgg;

  @NonNull
  public final android.widget.FrameLayout cardSixCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFiveCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSixCard;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyFutureForecast;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFiveCardContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFiveCardTitle;

  @NonNull
  public final com.melrivan.core_ui.widget.CircleImageView tvForecastIcon1;

  @NonNull
  public final com.melrivan.core_ui.widget.CircleImageView tvForecastIcon2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvForecastMagicMirror1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvForecastMagicMirror2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForecastTime1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvForecastTime2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFutureForecastMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFutureForecastTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSixCardContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSixCardTitle;

  @Bindable
  protected com.melrivan.magicsay.app.vm.MeVm mViewModel;

  /**
   * Twenty-two views follow, in the same order as the fields. The subclass must pass each one in
   * its matching position, and since many share a type, the compiler will not catch a swap.
   */
  protected ActivityMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnOther,
      android.widget.FrameLayout cardFiveCard,
      androidx.constraintlayout.widget.ConstraintLayout cardFutureForecast,
      androidx.cardview.widget.CardView cardFutureForecastItem1,
      androidx.cardview.widget.CardView cardFutureForecastItem2,
      android.widget.FrameLayout cardHideEgg,
      android.widget.FrameLayout cardSixCard,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      androidx.appcompat.widget.AppCompatImageView ivFiveCard,
      androidx.appcompat.widget.AppCompatImageView ivSixCard,
      androidx.appcompat.widget.AppCompatTextView tvEmptyFutureForecast,
      androidx.appcompat.widget.AppCompatTextView tvFiveCardContent,
      androidx.appcompat.widget.AppCompatTextView tvFiveCardTitle,
      com.melrivan.core_ui.widget.CircleImageView tvForecastIcon1,
      com.melrivan.core_ui.widget.CircleImageView tvForecastIcon2,
      androidx.appcompat.widget.AppCompatImageView tvForecastMagicMirror1,
      androidx.appcompat.widget.AppCompatImageView tvForecastMagicMirror2,
      androidx.appcompat.widget.AppCompatTextView tvForecastTime1,
      androidx.appcompat.widget.AppCompatTextView tvForecastTime2,
      androidx.appcompat.widget.AppCompatTextView tvFutureForecastMore,
      androidx.appcompat.widget.AppCompatTextView tvFutureForecastTitle,
      androidx.appcompat.widget.AppCompatTextView tvSixCardContent,
      androidx.appcompat.widget.AppCompatTextView tvSixCardTitle) {
    // The base class keeps the root and the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOther = btnOther;
    this.cardFiveCard = cardFiveCard;
    this.cardFutureForecast = cardFutureForecast;
    this.cardFutureForecastItem1 = cardFutureForecastItem1;
    this.cardFutureForecastItem2 = cardFutureForecastItem2;
    this.cardHideEgg = cardHideEgg;
    this.cardSixCard = cardSixCard;
    this.ivBackCircle = ivBackCircle;
    this.ivFiveCard = ivFiveCard;
    this.ivSixCard = ivSixCard;
    this.tvEmptyFutureForecast = tvEmptyFutureForecast;
    this.tvFiveCardContent = tvFiveCardContent;
    this.tvFiveCardTitle = tvFiveCardTitle;
    this.tvForecastIcon1 = tvForecastIcon1;
    this.tvForecastIcon2 = tvForecastIcon2;
    this.tvForecastMagicMirror1 = tvForecastMagicMirror1;
    this.tvForecastMagicMirror2 = tvForecastMagicMirror2;
    this.tvForecastTime1 = tvForecastTime1;
    this.tvForecastTime2 = tvForecastTime2;
    this.tvFutureForecastMore = tvFutureForecastMore;
    this.tvFutureForecastTitle = tvFutureForecastTitle;
    this.tvSixCardContent = tvSixCardContent;
    this.tvSixCardTitle = tvSixCardTitle;
  }

  /**
   * The subclass decides which dirty flags a new model sets.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.MeVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.MeVm getViewModel() {
    // This is null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This inflates activity_me and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false give a detached view.
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, null, false, component);
  }

  public static ActivityMeBinding bind(@NonNull View view) {
    // This uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from activity_me, or the cast fails.
    return (ActivityMeBinding)bind(component, view, R.layout.activity_me);
  }
}
