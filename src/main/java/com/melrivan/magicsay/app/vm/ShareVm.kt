/*
 * Backs the share screen: initialization reads a type, title and content from the launching
 * activity's bundle into observable fields that the layout binds to. Each platform click listener
 * checks obsType, where type 1 renders the title and content into an image and shares it, and any
 * other type shares the invitation link. The image is built once from an inflated save layout and
 * kept in bitmapByView, so later saves and shares reuse that bitmap.
 */
package com.melrivan.magicsay.app.vm

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.melrivan.core_common.ImageUtils
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.share.ShareActivity
import com.melrivan.magicsay.databinding.ActivityShareBinding
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareVm(val mViewBind: ActivityShareBinding) : ShareBaseVm() {

    /**
     * Holds KEY_JUMP_TYPE, or -1 when the bundle lacks it; each share listener below treats only 1
     * as an image share.
     */
    var obsType = ObservableInt()
    var obsTitle = ObservableField<String>()
    var obsContent = ObservableField<String>()
    /**
     * True only for TYPE_SHOW_SAVE launches whose content is non-empty; an empty KEY_CONTENT
     * leaves it false.
     */
    var obsSaveShow = ObservableBoolean()
    private var bitmapByView: Bitmap? = null

    /**
     * Saving always renders the image, whatever obsType holds.
     */
    var onShareSaveClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            doSaveAction(crateBitmapByView())
        }
    }
    var onShareQQClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (1 == obsType.get()) {
                doShareAction(SHARE_MEDIA.QQ, crateBitmapByView())
            } else {
                doShareLink(SHARE_MEDIA.QQ)
            }
        }
    }
    var onShareWechatClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (1 == obsType.get()) {
                doShareAction(SHARE_MEDIA.WEIXIN, crateBitmapByView())
            } else {
                doShareLink(SHARE_MEDIA.WEIXIN)
            }
        }
    }
    var onShareWechatCircleClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (1 == obsType.get()) {
                doShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, crateBitmapByView())
            } else {
                doShareLink(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
    }
    var onShareSinaClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (1 == obsType.get()) {
                doShareAction(SHARE_MEDIA.SINA, crateBitmapByView())
            } else {
                doShareLink(SHARE_MEDIA.SINA)
            }
        }
    }
    var onShareTiktokClickListener: OnQuickInterceptClick = object : OnQuickInterceptClick() {
        override fun onNoDoubleClick(v: View?) {
            if (1 == obsType.get()) {
                doShareActionTiktokPublish(crateBitmapByView())
            } else {
                doShareActionTiktokLink()
            }
        }
    }


    /**
     * Title, content and the save flag are filled only for TYPE_SHOW_SAVE; for other types they
     * stay unset, so a rendered image would have blank text.
     */
    override fun initialization() {
        getActivity()?.intent?.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            val type = bundle.getInt("KEY_JUMP_TYPE", -1)
            obsType.set(type)
            if (ShareActivity.TYPE_SHOW_SAVE == type) {
                val title = bundle.getString("KEY_TITLE") ?: ""
                val content = bundle.getString("KEY_CONTENT") ?: ""
                obsTitle.set(title)
                obsContent.set(content)
                obsSaveShow.set(content.isNotEmpty())
            }
        }
    }

    /**
     * 根据一个View获取Bitmap
     */
    private fun crateBitmapByView(): Bitmap? {
        // The bitmap is rendered on the first call only; later calls return the cached one even if
        // obsTitle or obsContent changed in the meantime.
        if (bitmapByView == null) {
            // The view is inflated with no parent and is never attached to the screen;
            // crateBitmapByRootView turns this detached view into the bitmap.
            val view = LayoutInflater.from(appContext).inflate(R.layout.activity_save_magic, null)
            view.findViewById<TextView>(R.id.tvTitle).text = obsTitle.get()
            view.findViewById<TextView>(R.id.tvContent).text = obsContent.get()
            bitmapByView = ImageUtils.crateBitmapByRootView(view)
        }
        return bitmapByView
    }

}
