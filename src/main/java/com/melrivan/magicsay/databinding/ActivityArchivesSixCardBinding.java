/*
 * Declares the fields and factories for the activity_archives_six_card layout: eleven final view
 * references, among them two RecyclerViews, a big-card container and history and more text views,
 * plus a nullable ArchivesSixCardVm. The constructor only stores the views handed to it by a
 * subclass. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_archives_six_card and cast the
 * result. Only mViewModel changes after construction, through the abstract setViewModel.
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
import com.melrivan.magicsay.app.vm.ArchivesSixCardVm;

public abstract class ActivityArchivesSixCardBinding extends ViewDataBinding {

        @Bindable
        protected ArchivesSixCardVm mViewModel;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivBackCircle;
          @NonNull
        public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesSixCard;
          @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutBigCard;
          @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
          @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvCardList;
          @NonNull
        public final androidx.recyclerview.widget.RecyclerView rvList;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvBigCardDate;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvHistory;
          @NonNull
        public final androidx.appcompat.widget.AppCompatTextView tvMore;

      /**
       * Views arrive already located and cast by the subclass, in this exact parameter order.
       * _localFieldCount sets how many observable fields the base class tracks.
       */
      protected ActivityArchivesSixCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBackCircle
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , androidx.appcompat.widget.AppCompatTextView ivPlaqueArchivesSixCard
        , androidx.constraintlayout.widget.ConstraintLayout layoutBigCard
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , androidx.recyclerview.widget.RecyclerView rvCardList
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvBigCardDate
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView tvHistory
        , androidx.appcompat.widget.AppCompatTextView tvMore
      ) {
        // The superclass is set up before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackCircle = ivBackCircle;
        this.ivEmpty = ivEmpty;
        this.ivPlaqueArchivesSixCard = ivPlaqueArchivesSixCard;
        this.layoutBigCard = layoutBigCard;
        this.layoutEmpty = layoutEmpty;
        this.rvCardList = rvCardList;
        this.rvList = rvList;
        this.tvBigCardDate = tvBigCardDate;
        this.tvEmpty = tvEmpty;
        this.tvHistory = tvHistory;
        this.tvMore = tvMore;
      }

      /**
       * Returns null before any view model is set.
       */
      public ArchivesSixCardVm getViewModel() {
        return mViewModel;
      }

      /**
       * Implementations store the view model and request a rebind so the views reflect it.
       */
      public abstract void setViewModel(@Nullable ArchivesSixCardVm viewModel);


      @NonNull
      public static ActivityArchivesSixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // With attachToRoot false, root only provides layout parameters and does not receive the
          // inflated view.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @NonNull
      @Deprecated
      public static ActivityArchivesSixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // The cast relies on inflateInternal building the binding class registered for this
          // layout id.
          return ((ActivityArchivesSixCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_six_card, root, attachToRoot, component));
      }

      @NonNull
      public static ActivityArchivesSixCardBinding inflate(@NonNull LayoutInflater inflater) {
          // Uses no parent, so layout attributes on the root element are dropped.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesSixCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // A null root and false attach flag give the same result as the parentless overload.
          return ((ActivityArchivesSixCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_archives_six_card, null, false, component));
      }

      @NonNull
      public static ActivityArchivesSixCardBinding bind(@NonNull View view) {
          // view must be the root of an inflated activity_archives_six_card layout.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
      @NonNull
    @Deprecated
      public static ActivityArchivesSixCardBinding bind(@NonNull View view, @Nullable Object component) {
          // The layout id lets the library choose the binding class before the cast to this type.
          return (ActivityArchivesSixCardBinding)bind(component, view, R.layout.activity_archives_six_card);
      }
}
