/*
 * Shows one image full screen from a path passed in the "KEY_PATH" extra, fitted to the screen,
 * and closes at once when that path is missing or empty. The first launch (init) and a redelivered
 * intent (onNewIntent) both go through handleIntent, so a new intent replaces the image shown.
 * Callers start it through startAction, which writes the path under the same key that handleIntent
 * reads. A tap on the image toggles the back bar, and the circular button finishes the screen.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.databinding.ActivityImagePreviewBinding
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase

class ImagePreviewActivity : BaseBindingActivity<ActivityImagePreviewBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        val path = intent?.getStringExtra("KEY_PATH") ?: ""
        if (path.isEmpty()) {
            finish()
            return
        }
        mViewBind.ivPhoto.displayImage(path)
        mViewBind.ivPhoto.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
        // The flag lives in the tap listener's closure and starts false, so the first tap moves
        // the bar down. translationYBy is relative, so the moves add up: with a 120px bar the
        // first tap gives +120, the second -120, and the net offset is 0.
        var isTopShow = false
        // A single tap slides the back bar up or down by its own height
        mViewBind.ivPhoto.setSingleTapListener {
            if (isTopShow) {
                mViewBind.layoutBack.animate()
                    .setInterpolator(FastOutSlowInInterpolator())
                    .translationYBy(-mViewBind.layoutBack.measuredHeight.toFloat())
                    .start()
                isTopShow = false
            } else {
                mViewBind.layoutBack.animate()
                    .setInterpolator(FastOutSlowInInterpolator())
                    .translationYBy(mViewBind.layoutBack.measuredHeight.toFloat())
                    .start()
                isTopShow = true
            }
        }
        mViewBind.ivBackCircle.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_preview
    }

    companion object {
        /**
         * A null activity starts nothing. A null path becomes an empty string in handleIntent,
         * which then finishes the screen.
         */
        fun startAction(activity: Activity?, path: String?) {
            activity?.startActivity(Intent(activity, ImagePreviewActivity::class.java).also {
                it.putExtra("KEY_PATH", path)
            })
        }
    }


}
