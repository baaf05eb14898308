/*
 * Shows a swipeable pager of dialog pages built from the DialogBean list that startAction passes
 * in, and closes at once if that list is empty or missing. The first bean's type picks the pager's
 * aspect ratio and the isBigStyle flag for every page, and each bean becomes one fragment.
 * Selecting a page recolors the pager background from that page's bean. Pages added later through
 * "EVENT_ADD_PAGE" are appended to dialogBeanList and fragmentList together, so the same position
 * indexes both lists, and every finish posts "EVENT_CLOSE_DIALOG_ACTIVITY".
 */
package com.melrivan.magicsay.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melrivan.core_model.entity.DialogBean
import com.melrivan.core_ui.adapter.AppFragmentPagerAdapter
import com.melrivan.core_ui.mvvm.BaseBindingActivity
import com.melrivan.core_ui.utils.ImageLoadUtils
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.utils.displayImage
import com.melrivan.magicsay.app.utils.setGradientBg
import com.melrivan.magicsay.databinding.ActivityMutableDialogBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class MutableDialogActivity : BaseBindingActivity<ActivityMutableDialogBinding>() {
    private lateinit var fragmentAdapter: AppFragmentPagerAdapter
    /**
     * Holds one fragment per bean, in the same order as dialogBeanList, and the pager adapter is
     * built from this list.
     */
    private val fragmentList = ArrayList<Fragment>()
    private lateinit var dialogBeanList: ArrayList<DialogBean>

    companion object {
        // Chosen in init by the first bean's type: type 1 gets the small ratio and any other type
        // gets the big one.
        private const val DIMENSION_RATIO_BIG = "w, 1.575:1"
        private const val DIMENSION_RATIO_SMALL = "w, 1.225:1"
        // A null activity does nothing, and a null list opens an activity that finishes straight
        // away, because init falls back to an empty list.
        fun startAction(activity: Activity?, headPath: String?, dialogBeanList: ArrayList<DialogBean>?) {
            activity ?: return
            val intent = Intent(activity, MutableDialogActivity::class.java)
            intent.putExtra("KEY_PATH", headPath)
            intent.putParcelableArrayListExtra("KEY_BEAN_LIST", dialogBeanList)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mutable_dialog

    override fun init(savedInstanceState: Bundle?) {
        // A missing path becomes an empty string, which is then stored as headUrl on every bean.
        val path = intent?.getStringExtra("KEY_PATH") ?: ""
        dialogBeanList = intent?.getParcelableArrayListExtra("KEY_BEAN_LIST") ?: ArrayList()
        if (dialogBeanList.isEmpty()) {
            finish()
            return
        }
        // For example, if the first bean has type 1, every page gets the small ratio and
        // isBigStyle false, even when later beans have other types.
        val bigStyle = dialogBeanList[0].type != 1
        val constraintSet = ConstraintSet()
        // Copies the layout's current constraints so that applying the set changes only the
        // pager's ratio.
        constraintSet.clone(mViewBind.parentLayout)
        constraintSet.setDimensionRatio(mViewBind.viewPager.id, if (bigStyle) DIMENSION_RATIO_BIG else DIMENSION_RATIO_SMALL)
        constraintSet.applyTo(mViewBind.parentLayout)
        // The beans are changed before their fragments are built, so the serialized bean in each
        // fragment already carries headUrl and isBigStyle.
        for (item in dialogBeanList) {
            item.headUrl = path
            item.isBigStyle = bigStyle
            fragmentList.add(createFragment(item))
        }
        // The listener added below only reacts to later page selections, so the first page's
        // colors are set here.
        changeBg(dialogBeanList[0])
        if (dialogBeanList.size > 1) {
            mViewBind.gifVpIndicator.displayImage(R.drawable.gif_vp_indicator, ImageLoadUtils.transparentRequestOptions())
            mViewBind.gifVpIndicator.visibility = View.VISIBLE
        }
        mViewBind.ivBackCircle.setOnClickListener {
            finish()
        }
        mViewBind.viewPager.apply {
            fragmentAdapter = AppFragmentPagerAdapter(supportFragmentManager, fragmentList)
            adapter = fragmentAdapter
            // Matching the limit to the page count keeps every page alive, and addPage raises it
            // again for each new page.
            offscreenPageLimit = fragmentList.size
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions index dialogBeanList, which addPage grows along with fragmentList,
                    // so a page added later also has a bean at its position.
                    if (dialogBeanList.isNotEmpty()) {
                        val itemBean = dialogBeanList[position]
                        changeBg(itemBean)
                    }
                }
            })
            mViewBind.vpIndicator.bindViewPager(this)
            mViewBind.vpIndicator.updateCount(fragmentList.size)
        }
        // Observing with this activity as lifecycle owner stops the updates once the activity is
        // destroyed.
        LiveEventBus.get("EVENT_ADD_PAGE", DialogBean::class.java).observe(this, {
            addPage(it)
        })
        LiveEventBus.get<Any>("EVENT_OPEN_PAGE").observe(this, {
            mViewBind.gifVpIndicator.visibility = View.GONE
            mViewBind.gifVpIndicator.setImageDrawable(null)
        })
    }

    /**
     * If either color string fails to parse, the catch falls back to a fixed default gradient.
     */
    private fun changeBg(itemBean: DialogBean) {
        try {
            mViewBind.viewPager.setGradientBg(Color.parseColor(itemBean.startColor), Color.parseColor(itemBean.endColor))
        } catch (e: Exception) {
            mViewBind.viewPager.setGradientBg(Color.parseColor("#3A3578"), Color.parseColor("#9B4534"))
        }
    }

    private fun createFragment(dialogBean: DialogBean): Fragment {
        // Types 3 and 4 become card pages and every other type becomes a dialog page, and both
        // receive the bean as a Serializable under "KEY_BEAN".
        val fragment = when (dialogBean.type) {
            3,
            4 -> {
                MutableCardFragment()
            }
            else -> {
                MutableDialogFragment()
            }
        }
        val bundle = Bundle()
        bundle.putSerializable("KEY_BEAN", dialogBean)
        fragment.arguments = bundle
        return fragment
    }

    private fun addPage(dialogBean: DialogBean) {
        // The bean must be appended before the jump below, because onPageSelected reads
        // dialogBeanList at the new last position.
        dialogBeanList.add(dialogBean)
        fragmentList.add(createFragment(dialogBean))
        // Notifying after both lists have grown lets the adapter see the new count before
        // setCurrentItem scrolls to the new page.
        fragmentAdapter.notifyDataSetChanged()
        mViewBind.viewPager.offscreenPageLimit = fragmentList.size
        mViewBind.viewPager.setCurrentItem(fragmentList.lastIndex, true)
        mViewBind.vpIndicator.updateCount(fragmentList.size)
    }

    override fun finish() {
        // Every close path, including the empty-list exit and the back circle, reaches this post
        // after the activity finishes.
        super.finish()
        LiveEventBus.get<Any>("EVENT_CLOSE_DIALOG_ACTIVITY").post(true)
    }
}
