/*
 * Shared app helpers. setAppPrivacyContent finds the user-protocol and privacy-policy titles
 * wrapped in 《》 inside a text and attaches click spans that open the matching web page. The other
 * functions post a logout event on the event bus, build per-user file names from the stored user
 * entity's id, and change a view's size, margins, translation or background.
 */
package com.melrivan.magicsay.app.utils

import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.melrivan.core_common.AppUtils
import com.melrivan.core_data.AppDataManager
import com.melrivan.core_model.event.EventLogOut
import com.melrivan.core_ui.utils.DisplayUtils
import com.melrivan.magicsay.R
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 设置用户协议内容
 */
fun setAppPrivacyContent(content: String, textView: TextView) {
    // Strings, colors and the page launches in the spans all use the application context, not the
    // TextView's.
    val context = AppUtils.getApp()
    val userProtocolStr = context.resources.getString(R.string.user_protocol)
    val privacyPolicyStr = context.resources.getString(R.string.privacy_policy)

    val ss = SpannableString(content)

    // The position in this list picks the span in the when below: index 0 gets the user-protocol
    // span and index 1 gets the privacy-policy span.
    val strSpans: MutableList<String> = ArrayList()
    strSpans.add("《$userProtocolStr》")
    strSpans.add("《$privacyPolicyStr》")

    val userProtocolSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewUtils.skip2WebUserProtocolPage(context)
        }

        // super applies the default link look first. The lines after it override that look with
        // the primary color, no underline and no shadow.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            //用户协议不带下划线
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            WebViewUtils.skip2WebPrivacyPolicyPage(context)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
            //用户协议不带下划线
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

    // This search is case-sensitive and needs the 《》 brackets. For a title "AB", spanStr is "《AB》"
    // with length 4. A match at index 6 spans [6, 10), and the next search starts at 10.
    for (i in strSpans.indices) {
        val spanStr = strSpans[i]
        var startIndex = 0
        var spanStart = content.indexOf(spanStr, startIndex)
        while (spanStart > -1) {
            val spanEnd = spanStart + spanStr.length
            when (i) {
                0 -> {
                    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start is included
                    // in it, while text inserted at its end is not.
                    ss.setSpan(
                        userProtocolSpan,
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                1 -> {
                    ss.setSpan(
                        privacyPolicySpan,
                        spanStart,
                        spanEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Moving the start past the current match stops the loop from finding the same match
            // again. The loop ends when indexOf returns -1.
            startIndex = spanEnd
            spanStart = content.indexOf(spanStr, startIndex)
        }
    }

    textView.text = ss
    // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
    textView.movementMethod = LinkMovementMethod.getInstance()

}


fun appLogOut(msg: String) {
    // Observers of the "EVENT_NOTICE_LOGOUT" key receive an EventLogOut that carries msg.
    LiveEventBus.get<Any>("EVENT_NOTICE_LOGOUT").post(EventLogOut(msg))
}

fun getMyId(): Int {
    return AppDataManager.getUserEntity().id
}

/**
 * The value is computed on each read from the current user id, so user 42 gives
 * "user_42_head.jpg".
 */
val myDefaultHeadFileName: String
    get() = "user_${getMyId()}_head.jpg"

/**
 * The millisecond timestamp makes the names differ between calls in different milliseconds, for
 * example "user_42_1000_magic.jpg".
 */
fun getMagicSourceUrlFileName(): String {
    return "user_${getMyId()}_${System.currentTimeMillis()}_magic.jpg"
}

fun View.setWH(width: Int, height: Int) {
    // The view must already have layout params. Assigning them back makes the view request a new
    // layout.
    val layoutParams = this.layoutParams
    layoutParams.width = width
    layoutParams.height = height
    this.layoutParams = layoutParams
}

/**
 * 设置外边距
 *
 * @param l 默认 -1 坐标位置
 * @param t 默认 -1 坐标位置
 * @param r 默认 -1 坐标位置
 * @param b 默认 -1 坐标位置
 */
fun View.setMargins(
    l: Int = -1,
    t: Int = -1,
    r: Int = -1,
    b: Int = -1
) {
    // Passing -1 keeps the current margin, so setMargins(t = 8) changes only the top. A margin of
    // -1 therefore cannot be set. Views whose params are not MarginLayoutParams are left
    // unchanged.
    val params = this.layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(
            if (l == -1) params.leftMargin else l,
            if (t == -1) params.topMargin else t,
            if (r == -1) params.rightMargin else r,
            if (b == -1) params.bottomMargin else b
        )
        this.requestLayout()
    }
}

/**
 * view translation move
 *
 * @param dx x移动坐标
 * @param dy y移动坐标
 */
fun View.translationMove(dx: Float, dy: Float) {
    // The offsets add to the current translation, so two calls with dx = 10 move the view 20 in
    // total.
    val tranX = this.translationX + dx
    val tranY = this.translationY + dy
    this.translationX = tranX
    this.translationY = tranY
}

/**
 * 设置水平渐变background
 *
 * @param colorStart 渐变开始颜色
 * @param colorEnd 渐变结束颜色
 */
fun View.setGradientBg(@ColorInt colorStart: Int, @ColorInt colorEnd: Int) {
    // A new drawable is built on each call, and it replaces whatever background the view had.
    val drawableBg = GradientDrawable()
    drawableBg.shape = GradientDrawable.RECTANGLE
    drawableBg.gradientType = GradientDrawable.LINEAR_GRADIENT
    drawableBg.colors = intArrayOf(colorStart, colorEnd)

    //设置全部的角16dp
    drawableBg.cornerRadius = DisplayUtils.dip2px(16).toFloat()

    this.background = drawableBg

}
