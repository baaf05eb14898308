package com.melrivan.core_ui.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melrivan.core_ui.databinding.LayoutDateBinding;
import com.melrivan.core_ui.widget.datepiker.WheelPicker;

import java.util.Calendar;

/**
 * Year, month, day, hour and minute wheels (layout_date) kept consistent with each other: the
 * months follow the selected year and the days the selected month, all within the min and max
 * dates (by default 1900-01-01 to 2100-12-31). Months are 1-based.
 */
public class DatePicker extends LinearLayout {

    /**
     * The month and day wheels depend on the year wheel's selection, so the year wheel must be
     * selected before the other two are rebuilt.
     */
    private final YearPicker mYearPicker;
    private final MonthPicker mMonthPicker;
    private final DayPicker mDayPicker;
    private final HMPicker mHoursPicker;
    private final HMPicker mMinutePicker;

    private long mMinDate;
    private long mMaxDate;
    private boolean mLimitEndTimeIsCurrentTime;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutDateBinding binding = LayoutDateBinding.inflate(LayoutInflater.from(context), this, true);
        mYearPicker = binding.yearPickerLayoutDate;
        mMonthPicker = binding.monthPickerLayoutDate;
        mDayPicker = binding.dayPickerLayoutDate;
        mHoursPicker = binding.pickerLayoutHours;
        mMinutePicker = binding.pickerLayoutMinute;

        // The hour wheel runs 0 to 23 and the minute wheel 0 to 59, the same ranges as
        // Calendar.HOUR_OF_DAY and Calendar.MINUTE read below.
        mHoursPicker.setMinDate(0);
        mHoursPicker.setMaxDate(23);
        mMinutePicker.setMinDate(0);
        mMinutePicker.setMaxDate(59);

        // These listeners must be registered before applyRange and setDate, or the year's cascade
        // would not reach the month and day wheels. The month listener reads the year wheel's
        // selection, so the year has to be selected first.
        mYearPicker.setOnYearSelectedListener(year -> mMonthPicker.setYear(year));
        mMonthPicker.setOnMonthSelectedListener(month -> mDayPicker.setMonth(mYearPicker.getSelectedYear(), month));

        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields and milliseconds, so the minimum is exactly midnight
        // rather than carrying the current time of day.
        calendar.clear();
        calendar.set(1900, Calendar.JANUARY, 1);
        mMinDate = calendar.getTimeInMillis();
        // After clear the milliseconds stay 0, so the maximum is 23:59:59.000 on the last day.
        calendar.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        mMaxDate = calendar.getTimeInMillis();
        applyRange();

        Calendar now = Calendar.getInstance();
        mHoursPicker.setData(now.get(Calendar.HOUR_OF_DAY));
        mMinutePicker.setData(now.get(Calendar.MINUTE));
        // Calendar.MONTH is 0-based, so add 1 to match the 1-based month wheel.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
    }

    /**
     * Hands the range to the month and day wheels, then sets the years; the year wheel's
     * selection then updates the months, and the months the days.
     */
    private void applyRange() {
        // These must come before setYearRange. MonthPicker only stores the bounds and applies them
        // at its next setYear, which the year wheel's listener triggers. Setting the years first
        // would rebuild the months with the old bounds.
        mMonthPicker.setMinDate(mMinDate);
        mMonthPicker.setMaxDate(mMaxDate);
        mDayPicker.setMinDate(mMinDate);
        mDayPicker.setMaxDate(mMaxDate);
        // Years are read in the default time zone, so a minimum near midnight on 1 January can
        // fall in the previous year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mMinDate);
        int minYear = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(mMaxDate);
        mYearPicker.setYearRange(minYear, calendar.get(Calendar.YEAR));
    }

    public void setMinDate(long minDate) {
        mMinDate = minDate;
        applyRange();
    }

    /**
     * With setLimitEndTimeIsCurrentTime(true) a maximum later than now is cut to now.
     */
    public void setMaxDate(long maxDate) {
        // Now is taken once per call, so the limit does not move later as time passes; setMaxDate
        // has to be called again to advance it.
        long now = System.currentTimeMillis();
        mMaxDate = mLimitEndTimeIsCurrentTime && maxDate > now ? now : maxDate;
        applyRange();
    }

    /**
     * When true, no date after the current time can be chosen.
     */
    public void setLimitEndTimeIsCurrentTime(boolean limit) {
        mLimitEndTimeIsCurrentTime = limit;
        // Only a maximum still in the future is cut. Turning the limit off keeps the stored
        // maximum, so one already cut to now stays cut.
        if (limit && mMaxDate > System.currentTimeMillis()) setMaxDate(mMaxDate);
    }

    /**
     * Month is 1-based. Values outside the range are moved to its nearest end.
     */
    public void setDate(int year, int month, int day, int hours, int minute, boolean smoothScroll) {
        // Year and month are set without smooth scrolling so their wheels rebuild the months and
        // days before the day is chosen. smoothScroll affects only the day, hour and minute.
        mYearPicker.setSelectedYear(year, false);
        mMonthPicker.setSelectedMonth(month, false);
        mDayPicker.setSelectedDay(day, smoothScroll);
        mHoursPicker.setSelectedData(hours, smoothScroll);
        mMinutePicker.setSelectedData(minute, smoothScroll);
    }

    public int getYear() {
        return mYearPicker.getSelectedYear();
    }

    /**
     * 1-based: 1 is January.
     */
    public int getMonth() {
        return mMonthPicker.getSelectedMonth();
    }

    public int getDay() {
        return mDayPicker.getSelectedDay();
    }

    public int getHours() {
        return mHoursPicker.getSelectedData();
    }

    public int getMinute() {
        return mMinutePicker.getSelectedData();
    }

    /**
     * A hidden wheel keeps its selection, so getDay still returns a value.
     */
    public void setDayGone() {
        mDayPicker.setVisibility(View.GONE);
    }

    public void setHoursGone() {
        mHoursPicker.setVisibility(View.GONE);
    }

    public void setMinuteGone() {
        mMinutePicker.setVisibility(View.GONE);
    }

    /**
     * The order here fixes the parameter order of setIndicatorText and resetPickerWeight.
     */
    private WheelPicker<?>[] pickers() {
        return new WheelPicker<?>[]{mYearPicker, mMonthPicker, mDayPicker, mHoursPicker, mMinutePicker};
    }

    /**
     * Unit labels beside the year, month, day, hour and minute wheels.
     */
    public void setIndicatorText(String year, String month, String day, String hours, String minute) {
        String[] texts = {year, month, day, hours, minute};
        WheelPicker<?>[] pickers = pickers();
        for (int i = 0; i < pickers.length; i++) pickers[i].setIndicatorText(texts[i]);
    }

    public void setIndicatorTextColor(int color) {
        for (WheelPicker<?> picker : pickers()) picker.setIndicatorTextColor(color);
    }

    /**
     * Layout weights of the five wheels, in the same order as setIndicatorText.
     */
    public void resetPickerWeight(float year, float month, float day, float hours, float minute) {
        float[] weights = {year, month, day, hours, minute};
        WheelPicker<?>[] pickers = pickers();
        for (int i = 0; i < pickers.length; i++) {
            // The cast holds only while every wheel sits directly in a LinearLayout. Setting the
            // params again makes the new weight take effect in a layout pass.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pickers[i].getLayoutParams();
            params.weight = weights[i];
            pickers[i].setLayoutParams(params);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker<?> picker : pickers()) picker.setCyclic(cyclic);
    }

    public void setSelectedItemTextSize(int textSizePx) {
        for (WheelPicker<?> picker : pickers()) picker.setSelectedItemTextSize(textSizePx);
    }

    public void setTextSize(int textSizePx) {
        for (WheelPicker<?> picker : pickers()) picker.setTextSize(textSizePx);
    }
}
