/*
 * Declares typed references to the views of the fragment_magic_voice layout, a bindable viewModel
 * slot, and static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_magic_voice, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. The non-deprecated overloads fill in
 * DataBindingUtil's default component. setViewModel is abstract, so a subclass such as
 * FragmentMagicVoiceBindingImpl can mark its dirty flags and schedule a rebind; getViewModel only
 * reads the stored field.
 */
package com.melrivan.magicsay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.R;
import com.melrivan.magicsay.app.vm.MagicVoiceFragmentVm;
import com.melrivan.magicsay.app.widget.VibrateConstraintLayout;
import com.melrivan.magicsay.app.widget.wave.WaveProgress;

abstract public class FragmentMagicVoiceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineBottomFace;

  @NonNull
  public final Guideline guideLineEndFace;

  @NonNull
  public final Guideline guideLineStartFace;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final Guideline guideLineTopFace;

  @NonNull
  public final AppCompatImageView ivMagicMirror;

  @NonNull
  public final AppCompatImageView ivMagicMirrorFace;

  @NonNull
  public final AppCompatImageView ivMagicMirrorTake;

  @NonNull
  public final WaveProgress ivMagicMirrorWave;

  @NonNull
  public final AppCompatImageView ivMainAboutMe;

  @NonNull
  public final AppCompatImageView ivMainAboutTa;

  @NonNull
  public final VibrateConstraintLayout ivMainVoice;

  @NonNull
  public final ConstraintLayout vibrateLayout;

  @Bindable
  protected MagicVoiceFragmentVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * FragmentMagicVoiceBindingImpl passes 0. The subclass supplies the views in exactly this
   * parameter order from its bindings array.
   */
  protected FragmentMagicVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineBottom, Guideline guideLineBottomFace, Guideline guideLineEndFace,
      Guideline guideLineStartFace, Guideline guideLineTop, Guideline guideLineTopFace,
      AppCompatImageView ivMagicMirror, AppCompatImageView ivMagicMirrorFace,
      AppCompatImageView ivMagicMirrorTake, WaveProgress ivMagicMirrorWave,
      AppCompatImageView ivMainAboutMe, AppCompatImageView ivMainAboutTa,
      VibrateConstraintLayout ivMainVoice, ConstraintLayout vibrateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineBottom = guideLineBottom;
    this.guideLineBottomFace = guideLineBottomFace;
    this.guideLineEndFace = guideLineEndFace;
    this.guideLineStartFace = guideLineStartFace;
    this.guideLineTop = guideLineTop;
    this.guideLineTopFace = guideLineTopFace;
    this.ivMagicMirror = ivMagicMirror;
    this.ivMagicMirrorFace = ivMagicMirrorFace;
    this.ivMagicMirrorTake = ivMagicMirrorTake;
    this.ivMagicMirrorWave = ivMagicMirrorWave;
    this.ivMainAboutMe = ivMainAboutMe;
    this.ivMainAboutTa = ivMainAboutTa;
    this.ivMainVoice = ivMainVoice;
    this.vibrateLayout = vibrateLayout;
  }

  public abstract void setViewModel(@Nullable MagicVoiceFragmentVm viewModel);

  @Nullable
  public MagicVoiceFragmentVm getViewModel() {
    // Returns null until setViewModel has been called with a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentMagicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Unlike the four-argument form, this overload requires a non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, no parent
    // layout parameters are applied.
    return ViewDataBinding.<FragmentMagicVoiceBinding>inflateInternal(inflater, R.layout.fragment_magic_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag here are what make the one-argument inflate produce a
    // detached view.
    return ViewDataBinding.<FragmentMagicVoiceBinding>inflateInternal(inflater, R.layout.fragment_magic_voice, null, false, component);
  }

  public static FragmentMagicVoiceBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated fragment_magic_voice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagicVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing a binding for R.layout.fragment_magic_voice, the same
    // layout id every factory here uses.
    return (FragmentMagicVoiceBinding)bind(component, view, R.layout.fragment_magic_voice);
  }
}
