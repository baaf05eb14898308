/*
 * Draws one rounded bar per page of a bound ViewPager across the view's width, fills the selected
 * page's bar brighter, and lets a short tap on a bar move the pager to that page. bindViewPager
 * registers the view as a page listener, onPageSelected stores the new selection and redraws, and
 * updateCount sets how many bars exist. Each onDraw rebuilds indicatorList, and onTouchEvent
 * hit-tests against it, so taps can only match bars after at least one draw.
 */
package com.melrivan.magicsay.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.viewpager.widget.ViewPager

import com.melrivan.core_model.entity.VpRectF
import com.melrivan.core_ui.utils.DisplayUtils

class VpIndicator : View, ViewPager.OnPageChangeListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * One shared fill paint; onDraw swaps its colour for each bar before drawing it.
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * The alpha byte 4D gives about 30% opaque white for unselected bars, against fully opaque
     * white for the selected one.
     */
    private val mNormalColor = Color.parseColor("#4DFFFFFF")
    private val mSelectedColor = Color.parseColor("#FFFFFFFF")

    private var mSelectedPosition = 0
    private var mCount = 0

    private var mVp: ViewPager? = null
    private var timeDown:Long = 0
    private var timeUp:Long = 0

    private val mRadius = DisplayUtils.dip2px(10)
    private val mSpace = DisplayUtils.dip2px(16)
    private val mItemHeight = DisplayUtils.dip2px(4)
    /**
     * Tap targets rebuilt on every draw, holding the rectangles exactly as last painted.
     */
    private val indicatorList=mutableListOf<VpRectF>()

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Only a completed page change repaints; scroll offsets are ignored, so the highlight jumps
     * instead of sliding.
     */
    override fun onPageSelected(position: Int) {
        this.mSelectedPosition = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onDraw(canvas: Canvas) {
        // The view is left enabled after every draw, whatever enabled state was set before.
        isEnabled = false
        indicatorList.clear()
        // With zero or one page nothing is drawn, the list stays empty, and onTouchEvent hands
        // touches to the superclass.
        if (mCount > 1) {
            // Integer division, e.g. width 1000px, 3 pages, 48px gaps: (1000 - 96) / 3 = 301, so
            // bars start at 0, 349 and 698, and the last ends at 999.
            val mItemWidth = (measuredWidth - (mCount - 1) * mSpace) / mCount
            val centerY = measuredHeight / 2
            for (i in 0 until mCount) {
                val item = VpRectF()
                item.left = (mItemWidth * i + mSpace * i).toFloat()
                item.top =  centerY - mItemHeight/2f
                item.right = item.left + mItemWidth
                item.bottom = centerY + mItemHeight/2f
                item.topMax = 0f
                item.bottomMax = measuredHeight.toFloat()
                item.index = i
                indicatorList.add(item)
                if (mSelectedPosition == i) {
                    mPaint.setColor(mSelectedColor)
                } else {
                    mPaint.setColor(mNormalColor)
                }
                canvas.drawRoundRect(item, mRadius.toFloat(), mRadius.toFloat(), mPaint)
            }
        }
        isEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEnabled && mCount > 1) {
            // Masking drops the pointer-index bits so only the action kind is compared.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    timeDown = System.currentTimeMillis()
                    // Stops the parent from taking over the gesture, so the matching ACTION_UP
                    // still reaches this view.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    timeUp = System.currentTimeMillis()
                    parent.requestDisallowInterceptTouchEvent(false)
                    // A short tap (not a long press) jumps to the tapped page
                    if ((timeUp - timeDown) < ViewConfiguration.getLongPressTimeout()) {
                        // Taps in the gaps between bars give -1 and are ignored.
                        val itemIndex = findIndicatorIndex(event.x, event.y)
                        if (itemIndex >= 0) {
                            // If no pager is bound the tap does nothing; otherwise the smooth
                            // scroll ends in onPageSelected, which moves the highlight.
                            mVp?.setCurrentItem(itemIndex, true)
                        }
                    }
                }
            }
            // The whole gesture is consumed, including moves, once there are two or more pages.
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }

    /**
     * Returns the first bar whose rectangle contains the point, or -1 when none does.
     */
    private fun findIndicatorIndex(eventX: Float, eventY: Float): Int {
        indicatorList.forEach {
            if (it.contains(eventX, eventY)) {
                return it.index
            }
        }
        return -1
    }

    fun bindViewPager(viewPager: ViewPager) {
        // Removing first keeps repeated binds to the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        mVp = viewPager
    }

    /**
     * The selected position is not clamped to the new count.
     */
    fun updateCount(count: Int) {
        this.mCount = count
        invalidate()
    }
}
