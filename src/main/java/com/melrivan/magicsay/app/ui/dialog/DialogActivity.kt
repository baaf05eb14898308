/*
 * Hosts one dialog fragment, chosen by an integer type from the intent, inside
 * fragmentContainerView. The caller's bundle is passed on unchanged as that fragment's arguments.
 * startAction writes the type and bundle, and init reads them back under the same keys.
 * ExoMusicPlayer is registered as an observer of this activity's lifecycle. Every call to finish
 * posts EVENT_CLOSE_DIALOG_ACTIVITY.
 */
package com.melrivan.magicsay.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.ExoMusicPlayer
import com.melrivan.magicsay.databinding.ActivityDialogBinding
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 弹窗Activity
 */
class DialogActivity : BaseBindingActivity<ActivityDialogBinding>() {

    /**
     * These values are the only types that map to a real dialog; any other value other than -1
     * falls through to an empty Fragment in init.
     */
    companion object {
        const val TYPE_SIX_CARD = 0                 //6张牌
        const val TYPE_SIX_CARD_DETAIL = 1          //6张牌详情
        const val TYPE_FIVE_CARD = 2                //5张牌
        const val TYPE_FIVE_CARD_DETAIL = 3         //5张牌详情
        const val TYPE_INPUT_PASSWORD = 4           //输入密码
        const val TYPE_WEEKLY_SUMMARY = 5           //每周总结
        const val TYPE_FUTURE_FORECAST = 6          //未来预测
        const val TYPE_FUTURE_FORECAST_DETAIL = 7   //未来预测-详细
        const val TYPE_WANT_TO_BECOME_RICH = 8      //想要变富
        const val TYPE_SIX_CARD_SINGLE = 9          //6张抽卡
        const val TYPE_FIVE_CARD_SINGLE = 10        //5张抽卡
        const val TYPE_SHARP_TONGUE = 11            //毒舌

        /**
         * With the default type of -1, init finishes the activity straight away; a null bundle
         * leaves the fragment with null arguments.
         */
        fun startAction(activity: Activity?, type: Int = -1, bundle: Bundle? = null) {
            activity ?: return
            val intent = Intent(activity, DialogActivity::class.java)
            intent.putExtra("KEY_JUMP_TYPE", type)
            intent.putExtra("KEY_BUNDLE", bundle)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dialog
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra and an explicit -1 both lead to the early finish below.
        val type = intent?.getIntExtra("KEY_JUMP_TYPE", -1) ?: -1
        if (type == -1) {
            finish()
            return
        }

        var fragment: Fragment? = null
        // Every branch hands over the same KEY_BUNDLE, so each fragment reads its own keys from
        // it; for example, BecomeRichDialog reads KEY_SOUND_URL.
        when (type) {
            TYPE_SIX_CARD -> {
                fragment = SixCardDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_SIX_CARD_SINGLE -> {
                fragment = SixCardSingleDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_SIX_CARD_DETAIL -> {
                fragment = SixCardDetailDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_FIVE_CARD -> {
                fragment = FiveCardDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_FIVE_CARD_SINGLE -> {
                fragment = FiveCardSingleDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_FIVE_CARD_DETAIL -> {
                fragment = FiveCardDetailDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_INPUT_PASSWORD -> {
                fragment = InputPasswordDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_WEEKLY_SUMMARY -> {
                fragment = WeeklySummaryDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_FUTURE_FORECAST -> {
                fragment = FutureForecastDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_FUTURE_FORECAST_DETAIL -> {
                fragment = FutureForecastDetailDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_WANT_TO_BECOME_RICH -> {
                fragment = BecomeRichDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            TYPE_SHARP_TONGUE -> {
                fragment = SharpTongueDialog()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
            else -> {
                // For an unknown type such as 12, a plain empty Fragment is shown, and the
                // activity stays open with no dialog content.
                fragment = Fragment()
                fragment.arguments = intent?.getBundleExtra("KEY_BUNDLE")
            }
        }

        // replace clears any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after instance state has been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commitAllowingStateLoss()

        // Registering here lets ExoMusicPlayer receive this activity's lifecycle events, including
        // those while the hosted dialog plays sound.
        lifecycle.addObserver(ExoMusicPlayer)
    }

    /**
     * The close event is posted after super.finish, including on the early finish for type -1,
     * with true as its payload.
     */
    override fun finish() {
        super.finish()
        LiveEventBus.get<Any>("EVENT_CLOSE_DIALOG_ACTIVITY")
            .post(true)
    }
}
