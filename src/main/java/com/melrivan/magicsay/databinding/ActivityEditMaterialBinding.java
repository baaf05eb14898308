/*
 * Exposes the fields of activity_edit_material as final references: the name field, four item
 * rows, the back icon, the circular head image and the title text. A subclass fills the view model
 * slot through setViewModel. The static inflate and bind overloads all end in inflateInternal or
 * bind with this layout id, and those without a component use DataBindingUtil's default. The view
 * references are fixed when the binding is built, while the model can be replaced at any time.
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
 * Views of the edit-profile page and its EditMaterialVm.
 */
public abstract class ActivityEditMaterialBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final android.widget.FrameLayout itemAvatar;

  @NonNull
  public final android.widget.FrameLayout itemBirthday;

  @NonNull
  public final android.widget.FrameLayout itemNickName;

  @NonNull
  public final android.widget.FrameLayout itemSex;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;

  @NonNull
  public final com.melrivan.core_ui.widget.CircleImageView ivHeadIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ivPlaqueMaterial;

  @Bindable
  protected com.melrivan.magicsay.app.vm.EditMaterialVm mViewModel;

  protected ActivityEditMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etName,
      android.widget.FrameLayout itemAvatar,
      android.widget.FrameLayout itemBirthday,
      android.widget.FrameLayout itemNickName,
      android.widget.FrameLayout itemSex,
      androidx.appcompat.widget.AppCompatImageView ivBackCircle,
      com.melrivan.core_ui.widget.CircleImageView ivHeadIcon,
      androidx.appcompat.widget.AppCompatTextView ivPlaqueMaterial) {
    // _localFieldCount is the number of observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.itemAvatar = itemAvatar;
    this.itemBirthday = itemBirthday;
    this.itemNickName = itemNickName;
    this.itemSex = itemSex;
    this.ivBackCircle = ivBackCircle;
    this.ivHeadIcon = ivHeadIcon;
    this.ivPlaqueMaterial = ivPlaqueMaterial;
  }

  /**
   * An implementation stores the model, raises its dirty bit and requests a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable com.melrivan.magicsay.app.vm.EditMaterialVm viewModel);

  @Nullable
  public com.melrivan.magicsay.app.vm.EditMaterialVm getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the tree is added under root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller's binding component in place of the default.
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is detached.
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, null, false, component);
  }

  public static ActivityEditMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only a view of activity_edit_material.
    return (ActivityEditMaterialBinding)bind(component, view, R.layout.activity_edit_material);
  }
}
