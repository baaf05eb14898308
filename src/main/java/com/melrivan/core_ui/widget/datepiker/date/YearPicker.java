/*
 * Year wheel listing each year from a start to an end year, both kept in fields. The wheel's
 * selection callback stores the chosen year and hands it to the listener. Changing the range
 * rebuilds the list and reapplies the stored year.
 */
package com.melrivan.core_ui.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.melrivan.core_ui.widget.datepiker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年份选择器: the years from a start year to an end year, both included.
 */
public class YearPicker extends WheelPicker<Integer> {

    /**
     * Defaults the constructor uses until setYearRange is called; 1900 to 2100 gives 201 entries.
     */
    private int mStartYear = 1900;
    private int mEndYear = 2100;
    /**
     * Seeded with the current year in the constructor, otherwise written only by the wheel
     * callback.
     */
    private int mSelectedYear;

    private OnYearSelectedListener mOnYearSelectedListener;

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes the wheel for four-digit years.
        setItemMaximumWidthText("0000");
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedYear = item;
                if (mOnYearSelectedListener != null) {
                    mOnYearSelectedListener.onYearSelected(item);
                }
            }
        });
        mSelectedYear = Calendar.getInstance().get(Calendar.YEAR);
        updateYear();
        setSelectedYear(mSelectedYear, false);
    }

    /**
     * The selection is kept within the new range, e.g. 1990 becomes 2000 for the range 2000 to
     * 2020, and the listener hears of it.
     */
    public void setYearRange(int startYear, int endYear) {
        mStartYear = startYear;
        // Math.max keeps at least one year: start 2020 with end 2010 lists only 2020.
        mEndYear = Math.max(startYear, endYear);
        updateYear();
        setSelectedYear(mSelectedYear, false);
    }

    public int getSelectedYear() {
        return mSelectedYear;
    }

    public void setSelectedYear(int year, boolean smoothScroll) {
        // Position is the offset from the start year, e.g. 2024 with start 1900 is 124.
        setCurrentPosition(year - mStartYear, smoothScroll);
    }

    public void setOnYearSelectedListener(OnYearSelectedListener listener) {
        mOnYearSelectedListener = listener;
    }

    private void updateYear() {
        List<Integer> dataList = new ArrayList<>();
        for (int year = mStartYear; year <= mEndYear; year++) {
            dataList.add(year);
        }
        setDataList(dataList);
    }

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }
}
