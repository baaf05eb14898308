/*
 * Lets the user write feedback text, attach up to FEED_IMAGE_SIZE images and submit them together
 * with a phone field. Typing updates a character counter. The add-image footer hands selection to
 * the view model, and the picked images return through onActivityResult into selectImages. That
 * list feeds the thumbnail adapter, the count label and the submit call. When the selection
 * reaches the limit the footer is removed and isFirst records this, so the delete listener can add
 * it back once.
 */
package com.melrivan.magicsay.app.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doOnTextChanged
import com.melrivan.core_common.AppUtils
import com.melrivan.core_common.showToast
import com.melrivan.core_model.entity.RequestFeedBack
import com.melrivan.core_ui.mvvm.BaseAppMvvmFragment
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.utils.KeyboardUtils
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.ui.adapter.FeedbackImagesAdapter
import com.melrivan.magicsay.app.vm.FeedBackCurrentVm
import com.melrivan.magicsay.databinding.FragmentFeedBackCurrentBinding
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.internal.entity.Item

class FeedBackCurrentFragment : BaseAppMvvmFragment<FragmentFeedBackCurrentBinding, FeedBackCurrentVm>() {
    companion object {
        /**
         * Both limits are read from integer resources through the application context when the
         * companion is first used.
         */
        val FEED_MAX_LENGTH =
            AppUtils.getApp().resources.getInteger(R.integer.feed_max_text_length)
        val FEED_IMAGE_SIZE =
            AppUtils.getApp().resources.getInteger(R.integer.feed_image_size)
    }

    /**
     * True while the add-image footer is removed because the image limit was reached; it is reset
     * when a deletion restores the footer.
     */
    private var isFirst = false
    private var inPosition = 0

    /**
     * The same request object is reused across submissions; only content and phone are set before
     * it is passed on.
     */
    private var requestFeedBack: RequestFeedBack = RequestFeedBack()
    private var feedbackAddImageButton: View? = null
    private val feedbackImagesAdapter: FeedbackImagesAdapter = FeedbackImagesAdapter(appContext)
    /**
     * Holds the current image selection, which is filled in onActivityResult and passed to
     * choosePhotos and feedBack.
     */
    private val selectImages = arrayListOf<Item>()

    override fun createViewModel(): FeedBackCurrentVm {
        return FeedBackCurrentVm()
    }

    override fun initializa(savedInstanceState: Bundle?) {
        mViewBind.etFeedbackContent.run {
            requestFocus()
            KeyboardUtils.delayedAutoShowSoftInput(mViewBind.etFeedbackContent)
            /**
             * 反馈内容输入监听
             */
            doOnTextChanged { text, start, before, count ->
                val s: String = text.toString().trim { it <= ' ' }
                val num: Int = s.length
                mViewBind.btnFeedbackSubmit.apply {
                    isEnabled = num >= 0
                    alpha = if (isEnabled) 1f else 0.6f
                }
                mViewBind.tvFeedbackSize.text = "$num/${FEED_MAX_LENGTH}"
            }
        }
        mViewBind.rvFeedbackUploadImages.apply {
            adapter = feedbackImagesAdapter
            feedbackAddImageButton =
                LayoutInflater.from(appContext).inflate(R.layout.view_feedback_add_image_button,
                    mViewBind.rvFeedbackUploadImages, false)
            addFooterView(feedbackAddImageButton)
        }
        initListener()
    }

    /**
     * 初始化点击
     */
    private fun initListener() {
        feedbackAddImageButton?.setOnClickListener {//添加图片
            mViewModel?.choosePhotos(this, selectImages, FEED_IMAGE_SIZE)
        }

        // Runs after a thumbnail's delete tap: if the footer was removed at the limit, it is added
        // back once, and then the count label is refreshed from selectImages.
        feedbackImagesAdapter.setOnItemPositionClickDeleteListener {
            if (isFirst) {
                mViewBind.rvFeedbackUploadImages.addFooterView(feedbackAddImageButton)
                isFirst = false
            }
            mViewBind.feedbackSelectImageSize.text = "${selectImages.size}/${FEED_IMAGE_SIZE}"
        }
        mViewBind.btnFeedbackSubmit.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) { //提交
                val s: String = mViewBind.etFeedbackContent.text.toString().trim { it <= ' ' }
                // Fewer than 10 trimmed characters shows a toast and submits nothing; for example,
                // "hello" has only 5 characters and is rejected.
                if (s.length < 10) {
                    showToast(R.string.question_feed_back_content_length)
                    return
                }
                // The keyboard is hidden before the request is sent, so it does not stay open over
                // any result shown afterward.
                KeyboardUtils.hideSoftInput(activity)
                requestFeedBack.content = s
                requestFeedBack.phone = mViewBind.etFeedbackPhone.text.toString().trim { it <= ' ' }
                mViewModel?.feedBack(requestFeedBack, selectImages)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here and leaves the selection, footer and labels
        // untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // For request 3012, every picked image is appended with placeholder metadata and only
            // its URI set. A single result with no clipData adds the URI from data.data.
            3012 -> if (data != null) {
                val list = arrayListOf<Item>()
                val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
                    ?: listOfNotNull(data.data)
                for (uri in uris) {
                    val item = Item(0, "image/*", 0, 0, 0, 0)
                    item.uri = uri
                    list.add(item)
                }
                selectImages.addAll(list)
            }
            // Request 3010 replaces the whole selection with the picker's result, whereas 3012
            // appends to it.
            3010 -> {
                val list: MutableList<Item> = Matisse.obtainItemResult(data)
                selectImages.clear()
                selectImages.addAll(list)
            }
            else -> {
            }
        }
        // This check runs after every OK result; with a limit of 4, for example, the fourth image
        // hides the add-image footer.
        if (selectImages.size == FEED_IMAGE_SIZE) {
            isFirst = true
            mViewBind.rvFeedbackUploadImages.removeFooterView(feedbackAddImageButton)
        }
        // Refreshes the thumbnails and the count label for every OK result, whatever the request
        // code.
        feedbackImagesAdapter.notifyDataSetChanged(selectImages)
        inPosition++
        mViewBind.feedbackSelectImageSize.text = "${selectImages.size}/${FEED_IMAGE_SIZE}"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back_current
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }
}
