/*
 * Shows a wheel of consecutive integers from a lower bound up to mMaxDate. The bound is mMinDate,
 * raised to mLimitStartData when limiting is on (the default). Selection works by value and finds
 * the position with list.indexOf. The min, max and limit setters only store values; setData
 * rebuilds the list and clamps the requested value into it. Scrolling updates mSelectedData and
 * notifies the listener.
 */
package com.melrivan.core_ui.widget.datepiker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.melrivan.core_ui.widget.datepiker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 时分选择器
 */
public class HMPicker extends WheelPicker<Integer> {

    /**
     * All three are 0 at construction, so the first list built is [0].
     */
    private int mSelectedData, mMinDate, mMaxDate;

    private boolean isLimitStartData = true;
    private int mLimitStartData = -1;

    private OnSelectedListener mOnSelectedListener;

    private List<Integer> list;

    public HMPicker(Context context) {
        this(context, null);
    }

    public HMPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HMPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);

        // The constructor builds the list before any bounds are set, giving [0] with 0 selected.
        updateData();
        setSelectedData(mSelectedData, false);

        setOnWheelChangeListener(new OnWheelChangeListener<Integer>() {
            @Override
            public void onWheelSelected(Integer item, int position) {
                mSelectedData = item;
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(item);
                }
            }
        });
    }

    public int getSelectedData() {
        return mSelectedData;
    }

    public void setSelectedData(int data) {
        setSelectedData(data, true);
    }

    public void setSelectedData(int data, boolean smoothScroll) {
        this.mSelectedData = data;
        // A value that is not in the list gives index -1 here.
        setCurrentPosition(list == null ? 0 : list.indexOf(data), smoothScroll);
    }

    /**
     * Stored only; setData must be called to rebuild the list with the new bound.
     */
    public void setMaxDate(int maxYear) {
        this.mMaxDate = maxYear;
    }

    public void setMinDate(int minYear) {
        this.mMinDate = minYear;
    }

    public void setLimitStartData(boolean isLimit) {
        this.isLimitStartData = isLimit;
    }

    public void setLimitStartData(int startData) {
        this.mLimitStartData = startData;
    }

    /**
     * Clamps to the list's ends; for example, with list 5..23, a value of 2 selects 5 and 30
     * selects 23. If mMinDate is greater than mMaxDate the list is empty, and mMinDate is selected
     * instead.
     */
    public void setData(int data) {
        updateData();
        int startData = data;
        if (list != null && !list.isEmpty()) {
            int start, end;
            start = list.get(0);
            end = list.get(list.size() - 1);

            if (data < start) startData = start;
            if (data > end) startData = end;
        } else {
            updateData();
            startData = mMinDate;
        }

        setSelectedData(startData, false);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    private void updateData() {
        if (list==null){
            list = new ArrayList<>();
        }
        list.clear();

        int min;
        if (isLimitStartData) {
            // For example, with min 0 and max 59: limit 30 gives 30..59, limit -1 gives 0..59, and
            // limit 70 gives only 59.
            min = mLimitStartData >= mMinDate ? mLimitStartData : mMinDate;
            if (mLimitStartData > mMaxDate) min = mMaxDate;

            for (int index = min; index <= mMaxDate; index++) {
                list.add(index);
            }
        } else {
            for (int index = mMinDate; index <= mMaxDate; index++) {
                list.add(index);
            }
        }

        setDataList(list);
    }

    public interface OnSelectedListener {

        /**
         * Receives each value the user settles on by scrolling the wheel.
         */
        void onSelected(int selectedYear);
    }
}
