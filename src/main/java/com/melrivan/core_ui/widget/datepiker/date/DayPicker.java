/*
 * Shows a wheel of day numbers for one month, running from mMinDay to mMaxDay inclusive. setMonth
 * recalculates that range. In the month of mMinDate the first day becomes the min date's day, and
 * in the month of mMaxDate the last day becomes the max date's day. Wheel position equals day
 * minus mMinDay, so every lookup depends on mMinDay being current. When the user scrolls, the
 * listener updates mSelectedDay and forwards the day.
 */
package com.melrivan.core_ui.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.melrivan.core_ui.widget.datepiker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器
 */
public class DayPicker extends WheelPicker<Integer> {

    private int mYear, mMonth;
    private int mMinDay, mMaxDay, mSelectedDay;
    private long mMinDate, mMaxDate;

    private OnDaySelectedListener mOnDaySelectedListener;

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Two-digit formatting and width, so day 5 shows as 05.
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);

        mMinDay = 1;
        // Before setMonth is called, the range covers every day of the current month.
        mMaxDay = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        updateDay();
        mSelectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        setSelectedDay(mSelectedDay, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedDay = item;
                if (mOnDaySelectedListener != null) {
                    mOnDaySelectedListener.onDaySelected(item);
                }
            }
        });
    }

    /**
     * Month is 1-based. Both bounds default to 0L, which is the epoch moment in the default time
     * zone; it only affects the range when its year and month match the arguments.
     */
    public void setMonth(int year, int month) {
        Calendar cMax = Calendar.getInstance();
        cMax.setTimeInMillis(mMaxDate);
        int yearMax = cMax.get(Calendar.YEAR);
        int monthMax = cMax.get(Calendar.MONTH) + 1;
        int dayMax = cMax.get(Calendar.DAY_OF_MONTH);

        if (yearMax == year && monthMax == month) {
            mMaxDay = dayMax;
        } else {
            // The day is set to 1 so the calendar stays in the target month; for example, month 2
            // of a non-leap year gives 28.
            cMax.set(year, month - 1, 1);
            mMaxDay = cMax.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        Calendar cMin = Calendar.getInstance();
        cMin.setTimeInMillis(mMinDate);
        int yearMin = cMin.get(Calendar.YEAR);
        int monthMin = cMin.get(Calendar.MONTH) + 1;
        int dayMin = cMin.get(Calendar.DAY_OF_MONTH);

        if (yearMin == year && monthMin == month) {
            mMinDay = dayMin;
        } else {
            mMinDay = 1;
        }
        updateDay();

        // Keeps the selection inside the new range; for example, day 31 moved to a 30-day month
        // selects 30.
        if (mSelectedDay < mMinDay) {
            setSelectedDay(mMinDay, false);
        } else if (mSelectedDay > mMaxDay) {
            setSelectedDay(mMaxDay, false);
        } else {
            setSelectedDay(mSelectedDay, false);
        }

    }

    public int getSelectedDay() {
        return mSelectedDay;
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, true);
    }

    public void setSelectedDay(int day, boolean smoothScroll) {
        // For example, with mMinDay 10, day 12 maps to position 2.
        int position = day - mMinDay;
        setCurrentPosition(position, smoothScroll);
    }

    public void setMaxDate(long maxMills) {
        this.mMaxDate = maxMills;
    }

    public void setMinDate(long minMills) {
        this.mMinDate = minMills;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.mOnDaySelectedListener = listener;
    }

    private void updateDay() {
        // Builds a new list from mMinDay to mMaxDay inclusive; when mMinDay is greater than
        // mMaxDay the list is empty.
        List<Integer> dataList = new ArrayList<>();
        for (int i = mMinDay; i <= mMaxDay; i++) {
            dataList.add(i);
        }
        setDataList(dataList);
    }

    public interface OnDaySelectedListener {

        void onDaySelected(int day);

    }

}
