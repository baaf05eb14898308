/*
 * Month wheel whose entries depend on a year and on stored min and max dates. setMinDate and
 * setMaxDate only record limits, and setYear rebuilds the list from them, then reapplies the
 * remembered month. The wheel's selection callback stores the month and passes it to the listener.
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
 * 月份选择器: months 1 to 12 (shown 01 to 12) of the year set by setYear, trimmed to the min and
 * max dates in their own years.
 */
public class MonthPicker extends WheelPicker<Integer> {

    /**
     * Integer.MIN_VALUE means no limit set yet: no real year equals it, so setYear offers all
     * twelve months.
     */
    private int mMinYear = Integer.MIN_VALUE, mMinMonth = 1;
    private int mMaxYear = Integer.MIN_VALUE, mMaxMonth = 12;
    /**
     * Month at position 0, which setSelectedMonth subtracts to turn a month into a position.
     */
    private int mFirstMonth = 1;
    /**
     * Written only by the wheel callback and the constructor, so a setSelectedMonth call shows
     * here once the wheel reports it.
     */
    private int mSelectedMonth;

    private OnMonthSelectedListener mOnMonthSelectedListener;

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        // Two integer digits, so 3 shows as 03, matching the "00" width above.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);
        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedMonth = item;
                if (mOnMonthSelectedListener != null) {
                    mOnMonthSelectedListener.onMonthSelected(item);
                }
            }
        });
        Calendar now = Calendar.getInstance();
        // Seeded before setYear, which reselects this month after building the list.
        mSelectedMonth = now.get(Calendar.MONTH) + 1;
        setYear(now.get(Calendar.YEAR));
    }

    /**
     * Stored only; used at the next setYear call.
     */
    public void setMinDate(long minMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(minMills);
        mMinYear = calendar.get(Calendar.YEAR);
        mMinMonth = calendar.get(Calendar.MONTH) + 1;
    }

    public void setMaxDate(long maxMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(maxMills);
        mMaxYear = calendar.get(Calendar.YEAR);
        mMaxMonth = calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Rebuilds the months for year and keeps the selection within them; the listener hears of
     * the (possibly moved) selection.
     */
    public void setYear(int year) {
        // Example: min date in March 2020 and max date in August 2021 give months 3 to 12 for
        // 2020, 1 to 8 for 2021 and 1 to 12 otherwise.
        mFirstMonth = year == mMinYear ? mMinMonth : 1;
        // Math.max keeps at least one month: first month 5 with max month 3 lists only 5.
        int lastMonth = year == mMaxYear ? Math.max(mFirstMonth, mMaxMonth) : 12;
        List<Integer> dataList = new ArrayList<>();
        for (int month = mFirstMonth; month <= lastMonth; month++) {
            dataList.add(month);
        }
        setDataList(dataList);
        setSelectedMonth(mSelectedMonth, false);
    }

    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    public void setSelectedMonth(int month, boolean smoothScroll) {
        // With first month 3, month 7 becomes position 2.
        setCurrentPosition(month - mFirstMonth, smoothScroll);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        mOnMonthSelectedListener = listener;
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int month);
    }
}
