/*
 * Draws and scrolls a vertical picker whose position is one float offset in pixels: item i is
 * centred when the offset equals i times the row height. Dragging changes the offset directly; on
 * release a Scroller flings or settles it onto a row boundary. computeScroll moves the Scroller on
 * each frame, and when it stops it normalises the offset and selects the item. onDraw works
 * everything out from the offset, so setters only reset it and redraw. In cyclic mode the offset
 * may leave the list's range, and indices wrap with floorMod.
 */
package com.melrivan.core_ui.widget.datepiker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items with the selected one in the middle, VISIBLE_HALF items above and
 * below it. It scrolls by dragging and flinging and always comes to rest on an item; the
 * listener hears of each item the wheel settles on, and of every setCurrentPosition without
 * smooth scrolling. Numbers are shown through the data format when one is set.
 */
public class WheelPicker<T> extends View {

    /**
     * Called with the item and its index each time the wheel comes to rest or jumps to a position.
     */
    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    /**
     * Two rows above the selected one and two below: five rows, and onMeasure makes the view five
     * rows tall.
     */
    private static final int VISIBLE_HALF = 2;
    /**
     * Length of the settle after a slow release and of a smooth setCurrentPosition.
     */
    private static final int SMOOTH_SCROLL_MS = 250;

    /**
     * Never null; setDataList swaps a null list for an empty one.
     */
    private List<T> mDataList = new ArrayList<>();
    private NumberFormat mDataFormat;
    /**
     * When set, it sets the width in place of measuring every item, and it places the indicator.
     */
    private String mItemMaximumWidthText;
    private String mIndicatorText = "";
    private boolean mIsCyclic;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedItemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, at least 1 so that division by it is safe.
     */
    private int mItemHeight;
    private final int mIndicatorGap;

    /** Selected position at rest; mScrollOffset is then mCurrentPosition * mItemHeight. */
    private int mCurrentPosition;
    /**
     * Between rest points this is not a multiple of the row height; in cyclic mode it may be
     * negative or past the list's end.
     */
    private float mScrollOffset;

    /**
     * Drives both flings and settle scrolls; its y coordinate is the scroll offset.
     */
    private final Scroller mScroller;
    /**
     * Obtained on the first touch event and recycled on release or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Y of the previous touch event, so each move adds only the new distance.
     */
    private float mLastTouchY;

    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mIndicatorGap = dp(4);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(sp(15));
        mSelectedItemPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedItemPaint.setColor(Color.parseColor("#333333"));
        mSelectedItemPaint.setTextSize(sp(18));
        mIndicatorPaint.setTextAlign(Paint.Align.LEFT);
        mIndicatorPaint.setColor(Color.parseColor("#333333"));
        mIndicatorPaint.setTextSize(sp(14));
        // Runs after both text sizes are set, because the row height depends on the larger one.
        updateItemHeight();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private void updateItemHeight() {
        float textSize = Math.max(mTextPaint.getTextSize(), mSelectedItemPaint.getTextSize());
        // Rows are 2.2 times the larger text size, rounded up: selected text of 36 px gives
        // ceil(79.2), which is 80 px.
        mItemHeight = Math.max(1, (int) Math.ceil(textSize * 2.2f));
        // Keeps the current item centred under the new row height.
        mScrollOffset = mCurrentPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- data

    /**
     * The list is kept, not copied, so a caller refilling the same list and setting it again sees
     * its changes. The selection is kept if still in range, otherwise moved to the last item.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        // Stops any running scroll, so computeScroll cannot pick an index against the new list.
        mScroller.forceFinished(true);
        // With 5 items and position 10 the selection becomes 4; an empty list gives min(10, -1),
        // which is -1, and then 0. The listener is not called.
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mDataList.size() - 1));
        mScrollOffset = mCurrentPosition * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setDataFormat(NumberFormat dataFormat) {
        mDataFormat = dataFormat;
        invalidate();
    }

    /**
     * The widest text an item can have, used to measure the wheel's width.
     */
    public void setItemMaximumWidthText(String text) {
        mItemMaximumWidthText = text;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mIsCyclic = cyclic;
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        mTextPaint.setTextSize(textSizePx);
        // The row height follows the text size, so the offset and layout are recomputed.
        updateItemHeight();
    }

    public void setSelectedItemTextSize(int textSizePx) {
        mSelectedItemPaint.setTextSize(textSizePx);
        updateItemHeight();
    }

    /**
     * A label drawn to the right of the selected item, e.g. a unit; "" or null for none.
     */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText == null ? "" : indicatorText;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Selects the item at position (kept within the list). Without smooth scrolling the wheel
     * jumps there and the listener is told at once; with it, when the wheel comes to rest.
     */
    public void setCurrentPosition(int position, boolean smoothScroll) {
        int size = mDataList.size();
        // On an empty list this does nothing and reports nothing.
        if (size == 0) return;
        position = Math.max(0, Math.min(position, size - 1));
        // Cancels any fling or settle in flight, so its end cannot select another item.
        mScroller.forceFinished(true);
        if (smoothScroll) {
            int nearest = Math.round(mScrollOffset / mItemHeight);
            // In cyclic mode the target is the copy of position in the current lap: with 12 items,
            // nearest row 25 (item 1) and position 3, the target is 25 + 3 - 1 = 27, two rows
            // forward rather than back to row 3.
            int targetIndex = mIsCyclic ? nearest + position - Math.floorMod(nearest, size) : position;
            int from = Math.round(mScrollOffset);
            // computeScroll selects and reports the item at the end; even a zero-length scroll,
            // when the wheel already rests there, reports it.
            mScroller.startScroll(0, from, 0, targetIndex * mItemHeight - from, SMOOTH_SCROLL_MS);
            postInvalidateOnAnimation();
        } else {
            // A jump puts the offset on the first lap, even in cyclic mode.
            mScrollOffset = position * mItemHeight;
            select(position);
            invalidate();
        }
    }

    private void select(int position) {
        mCurrentPosition = position;
        if (mOnWheelChangeListener != null) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
        }
    }

    private String format(T item) {
        // Only Number items go through the format; anything else, null included, goes through
        // String.valueOf.
        if (mDataFormat != null && item instanceof Number) return mDataFormat.format(item);
        return String.valueOf(item);
    }

    // ---------------------------------------------------------------- measure and draw

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        if (mItemMaximumWidthText != null) {
            textWidth = mSelectedItemPaint.measureText(mItemMaximumWidthText);
        } else {
            for (T item : mDataList) textWidth = Math.max(textWidth, mSelectedItemPaint.measureText(format(item)));
        }
        float indicatorWidth = mIndicatorText.isEmpty() ? 0 : mIndicatorGap + mIndicatorPaint.measureText(mIndicatorText);
        // The indicator width is reserved on both sides, so the item text stays centred while the
        // indicator sits to its right.
        int width = (int) Math.ceil(textWidth + 2 * indicatorWidth) + getPaddingLeft() + getPaddingRight();
        // With 80 px rows this is 400 px plus padding, unless the measure spec forces another
        // size.
        int height = mItemHeight * (2 * VISIBLE_HALF + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mDataList.size();
        if (size == 0) return;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The row nearest the centre line is drawn with the selected paint.
        int centerIndex = Math.round(mScrollOffset / mItemHeight);
        int baseAlpha = mTextPaint.getAlpha();
        // One extra row past each visible half is drawn, so rows sliding in at the edges appear
        // during a scroll: seven rows in all.
        for (int i = centerIndex - VISIBLE_HALF - 1; i <= centerIndex + VISIBLE_HALF + 1; i++) {
            if (!mIsCyclic && (i < 0 || i >= size)) continue;
            // floorMod maps any index into the list, negative ones included: -1 with 12 items is
            // 11.
            T item = mDataList.get(Math.floorMod(i, size));
            float itemCenterY = centerY + i * mItemHeight - mScrollOffset;
            Paint paint = i == centerIndex ? mSelectedItemPaint : mTextPaint;
            if (paint == mTextPaint) {
                // Items fade out towards the wheel's edges.
                float distance = Math.abs(itemCenterY - centerY) / (mItemHeight * (VISIBLE_HALF + 1f));
                // Alpha falls linearly to zero three rows from centre: a row one away gets 1 - 1/3
                // of it, so a base of 255 becomes 170.
                mTextPaint.setAlpha((int) (baseAlpha * Math.max(0f, 1f - distance)));
            }
            // Subtracting half of descent plus ascent (ascent is negative) puts the text's
            // vertical middle on the row centre.
            canvas.drawText(format(item), centerX, itemCenterY - (paint.descent() + paint.ascent()) / 2f, paint);
        }
        // The shared paint's alpha is restored, so the next frame starts from the same base.
        mTextPaint.setAlpha(baseAlpha);
        if (!mIndicatorText.isEmpty()) {
            // Without a maximum-width text, the indicator follows the width of the item selected
            // at rest, not of the row under the centre during a scroll.
            String widest = mItemMaximumWidthText != null ? mItemMaximumWidthText : format(mDataList.get(mCurrentPosition));
            float x = centerX + mSelectedItemPaint.measureText(widest) / 2f + mIndicatorGap;
            canvas.drawText(mIndicatorText, x, centerY - (mIndicatorPaint.descent() + mIndicatorPaint.ascent()) / 2f, mIndicatorPaint);
        }
    }

    // ---------------------------------------------------------------- touch and scrolling

    private int minOffset() {
        // Cyclic bounds are half the int range, so the difference of any two offsets still fits in
        // an int.
        return mIsCyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        // Non-cyclic offsets run from the first item centred (0) to the last item centred.
        return mIsCyclic ? Integer.MAX_VALUE / 2 : (mDataList.size() - 1) * mItemHeight;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means no further events of that gesture arrive here.
        if (!isEnabled() || mDataList.isEmpty()) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastTouchY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down lowers the offset, so the rows follow the finger.
                mScrollOffset -= event.getY() - mLastTouchY;
                mScrollOffset = Math.max(minOffset(), Math.min(maxOffset(), mScrollOffset));
                mLastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int from = Math.round(mScrollOffset);
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The offset moves against the finger, hence -velocity; the fling is held to
                    // the same bounds as a drag.
                    mScroller.fling(0, from, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    // Moves the fling's end to the nearest row, so a fling always stops on an
                    // item.
                    mScroller.setFinalY(nearestItemOffset(mScroller.getFinalY()));
                } else {
                    // A slow release settles on the nearest row; a tap with no movement runs a
                    // zero-length scroll that reports the same item again.
                    mScroller.startScroll(0, from, 0, nearestItemOffset(from) - from, SMOOTH_SCROLL_MS);
                }
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    private int nearestItemOffset(int offset) {
        // With 80 px rows, offset 130 gives round(1.625), which is 2, so 160; offset 119 gives 80.
        int nearest = Math.round((float) offset / mItemHeight) * mItemHeight;
        return Math.max(minOffset(), Math.min(maxOffset(), nearest));
    }

    @Override
    public void computeScroll() {
        // Returns false once the scroller has finished, which ends the frame loop.
        if (!mScroller.computeScrollOffset()) return;
        mScrollOffset = mScroller.getCurrY();
        if (mScroller.isFinished()) {
            int size = mDataList.size();
            if (size == 0) return;
            int index = Math.round(mScrollOffset / mItemHeight);
            int position = mIsCyclic ? Math.floorMod(index, size) : Math.max(0, Math.min(index, size - 1));
            // Normalising to the first lap keeps a cyclic offset from growing lap after lap: with
            // 12 items and 80 px rows, offset 2160 is index 27, position 3, offset 240.
            mScrollOffset = position * mItemHeight;
            // Each completed scroll reports once, even when the item is unchanged.
            select(position);
        }
        // Keeps frames coming while the scroller runs; after it finishes, the next call returns
        // early.
        postInvalidateOnAnimation();
    }
}
