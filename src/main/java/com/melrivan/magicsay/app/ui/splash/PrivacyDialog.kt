/*
 * Consent dialog that can't be cancelled; its agree and disagree buttons report to onClickListener
 * and then close it. Agreeing stores the key_third_privacy_showed flag. showDialog and the back
 * key both check that flag, so once it is set, showDialog no longer shows the dialog and back no
 * longer finishes the host.
 */
package com.melrivan.magicsay.app.ui.splash

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.melrivan.core_data.AppDataManager
import com.melrivan.core_ui.widget.dialog.AppGuideDialog
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.setAppPrivacyContent

/**
 * 隐私协议
 */
class PrivacyDialog(context: Context) : AppGuideDialog(context, R.layout.dialog_privacy) {
    interface PrivacyDialogClick {
        fun onCancelClick(dialog: PrivacyDialog)
        fun onAgreeClick(dialog: PrivacyDialog)
    }

    var onClickListener: PrivacyDialogClick? = null

    init {
        setCancelable(false)
        init(contentView)
    }

    override fun showDialog() {
        val hasShowed =
            AppDataManager.readThird("key_third_privacy_showed", false)
        if (!hasShowed) {
            super.showDialog()
        }
    }

    /**
     * Back is always consumed here. Before consent it also finishes the host, so the context
     * passed in must be an Activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val hasShowed =
                AppDataManager.readThird("key_third_privacy_showed", false)
            if (!hasShowed) {
                (context as Activity).finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun init(contentView: View) {
        val privacyTv = contentView.findViewById<TextView>(R.id.view_privacy_hint_text)
        val agreeTv = contentView.findViewById<TextView>(R.id.view_privacy_agree)
        val disagreeTv = contentView.findViewById<TextView>(R.id.view_privacy_disagree)
        val privacyText: String = privacyTv.text.toString()
        // The hint text set in the layout is read first and passed to setAppPrivacyContent
        // together with the view.
        setAppPrivacyContent(privacyText, privacyTv)

        agreeTv.setOnClickListener(View.OnClickListener {
            // The flag is written before the listener runs, so code in onAgreeClick already sees
            // consent as given.
            AppDataManager.writeThird("key_third_privacy_showed", true)
            onClickListener!!.onAgreeClick(this@PrivacyDialog)
            dismiss()
        })
        disagreeTv.setOnClickListener(View.OnClickListener {
            if (onClickListener != null) {
                onClickListener!!.onCancelClick(this@PrivacyDialog)
            }
            dismiss()
        })
    }


}
