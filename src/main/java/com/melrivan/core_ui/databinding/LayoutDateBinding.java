/*
 * View binding for the date layout: it inflates that layout or wraps an existing view tree, then
 * exposes the root LinearLayout and five picker widgets (one each for day, month and year, and two
 * HMPicker instances). Both inflate overloads pass the result to bind. bind looks up each child by
 * ID and throws if any child is absent, so a binding that is returned never holds a null picker.
 */
package com.melrivan.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrivan.core_ui.R;
import com.melrivan.core_ui.widget.datepiker.date.DayPicker;
import com.melrivan.core_ui.widget.datepiker.date.HMPicker;
import com.melrivan.core_ui.widget.datepiker.date.MonthPicker;
import com.melrivan.core_ui.widget.datepiker.date.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayPicker dayPickerLayoutDate;

  @NonNull
  public final MonthPicker monthPickerLayoutDate;

  @NonNull
  public final HMPicker pickerLayoutHours;

  @NonNull
  public final HMPicker pickerLayoutMinute;

  @NonNull
  public final YearPicker yearPickerLayoutDate;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull DayPicker dayPickerLayoutDate,
      @NonNull MonthPicker monthPickerLayoutDate, @NonNull HMPicker pickerLayoutHours,
      @NonNull HMPicker pickerLayoutMinute, @NonNull YearPicker yearPickerLayoutDate) {
    this.rootView = rootView;
    this.dayPickerLayoutDate = dayPickerLayoutDate;
    this.monthPickerLayoutDate = monthPickerLayoutDate;
    this.pickerLayoutHours = pickerLayoutHours;
    this.pickerLayoutMinute = pickerLayoutMinute;
    this.yearPickerLayoutDate = yearPickerLayoutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup, so after a break out of the labeled block the error
    // can name the first view that was not found.
    int id;
    // Each lookup leaves this block on null; only when all five views are found does the
    // constructor run and return.
    missingId: {
      id = R.id.dayPicker_layout_date;
      DayPicker dayPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.monthPicker_layout_date;
      MonthPicker monthPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (monthPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.picker_layout_hours;
      HMPicker pickerLayoutHours = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayoutHours == null) {
        break missingId;
      }

      id = R.id.picker_layout_minute;
      HMPicker pickerLayoutMinute = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayoutMinute == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      YearPicker yearPickerLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (yearPickerLayoutDate == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's LinearLayout root; any other view
      // type throws ClassCastException here.
      return new LayoutDateBinding((LinearLayout) rootView, dayPickerLayoutDate,
          monthPickerLayoutDate, pickerLayoutHours, pickerLayoutMinute, yearPickerLayoutDate);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message, and the
    // exception replaces any partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
