/*
 * Exposes the title, content and number text views of one page of a six-card record's big-card
 * pager, together with the CardBean the page shows. The static factories inflate or bind
 * R.layout.item_history_six_card_head. After that, the caller passes a card to setItemBean, which
 * subclasses implement to store it and schedule a refresh of the three texts.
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
 * Page of the big-card pager of a six-card record.
 */
public abstract class ItemHistorySixCardHeadBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @Bindable
  protected com.melrivan.core_model.entity.CardBean mItemBean;

  /**
   * Views arrive in the order content, number, title and stay final for the life of the binding.
   */
  protected ItemHistorySixCardHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvNumber,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the card and request a rebind; null is accepted.
   */
  public abstract void setItemBean(@Nullable com.melrivan.core_model.entity.CardBean itemBean);

  @Nullable
  public com.melrivan.core_model.entity.CardBean getItemBean() {
    // Returns the stored card, which is null until setItemBean runs.
    return mItemBean;
  }

  @NonNull
  public static ItemHistorySixCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component before the deprecated overload inflates the page layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_six_card_head and returns the binding typed
    // as this class.
    return ViewDataBinding.<ItemHistorySixCardHeadBinding>inflateInternal(inflater, R.layout.item_history_six_card_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistorySixCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistorySixCardHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attaching, so the caller must add the page view itself.
    return ViewDataBinding.<ItemHistorySixCardHeadBinding>inflateInternal(inflater, R.layout.item_history_six_card_head, null, false, component);
  }

  public static ItemHistorySixCardHeadBinding bind(@NonNull View view) {
    // Wraps an already inflated page view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistorySixCardHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for view, and the result is cast to this type.
    return (ItemHistorySixCardHeadBinding)bind(component, view, R.layout.item_history_six_card_head);
  }
}
