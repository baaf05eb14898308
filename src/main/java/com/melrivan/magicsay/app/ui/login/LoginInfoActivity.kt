/*
 * Profile-info screen whose birthday field opens a date picker. Each tap builds a new
 * DatePickerDialogFragment that is bounded from about 100 years ago up to now. It shows the dialog
 * and then tries to preselect the last chosen date. A chosen date is kept twice: as yyyy-MM-dd
 * text in the view model's obsBirthday for display, and as epoch millis in tvBirthday's tag for
 * the next preselection.
 */
package com.melrivan.magicsay.app.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrivan.core_common.DateUtils
import com.melrivan.core_ui.mvvm.BaseAPPMvvmActivity
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick
import com.melrivan.core_ui.widget.datepiker.date.DatePickerDialogFragment
import com.melrivan.magicsay.BR
import com.melrivan.magicsay.R
import com.melrivan.magicsay.app.vm.LoginInfoVm
import com.melrivan.magicsay.databinding.ActivityLoginInfoBinding
import java.util.Calendar

class LoginInfoActivity : BaseAPPMvvmActivity<ActivityLoginInfoBinding, LoginInfoVm>() {
    companion object {

        fun startAction(activity: Activity?) {
            activity ?: return
            val intent = Intent(activity, LoginInfoActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_login_info

    override fun createViewModel() = LoginInfoVm()

    override fun initialize(savedInstanceState: Bundle?) {
        mViewBind.tvBirthday.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View) {
                showChangeBirthdayDialog()
            }
        })
    }

    /**
     * Holds only the most recently built dialog, since each call overwrites it; onDestroy
     * dismisses that one.
     */
    private var changeBirthdayDialog: DatePickerDialogFragment? = null

    /**
     * 设置生日
     */
    private fun showChangeBirthdayDialog() {
        changeBirthdayDialog = DatePickerDialogFragment()
        changeBirthdayDialog!!.setCenterTitle(
            applicationContext.resources.getString(R.string.birthday)
        )
        //最早可选日期为100年前
        val minDate = Calendar.getInstance()
        // Only the year is moved back by 100, so if the current year is Y the earliest date falls
        // in Y-100. Month and day are then fixed, whatever today's date is.
        minDate[Calendar.YEAR] = minDate[Calendar.YEAR] - 100
        minDate[Calendar.MONTH] = 1
        minDate[Calendar.DAY_OF_MONTH] = 1
        changeBirthdayDialog!!.setMinDate(
            DateUtils.getRealMonthCalendarTimeInMillis(
                minDate[Calendar.YEAR],
                minDate[Calendar.MONTH],
                minDate[Calendar.DAY_OF_MONTH]
            )
        )

        //最晚可选日期为当前时间
        changeBirthdayDialog!!.setMaxDate(System.currentTimeMillis())

        changeBirthdayDialog!!.setOnDateChooseListener(object : DatePickerDialogFragment.OnDateChooseListener {
            override fun onCancel() {

            }

            override fun onDateChoose(
                year: Int, monthOfYear: Int,
                dayOfMonth: Int
            ) {
                // The picked year, month and day are turned into millis once. That value feeds
                // both the displayed text and the tag, so the two always agree.
                val realTime = DateUtils.getRealMonthCalendarTimeInMillis(year, monthOfYear, dayOfMonth)
                val dateStr = DateUtils.longToDateStr(realTime, "yyyy-MM-dd")
                mViewModel?.obsBirthday?.set(dateStr)
                mViewBind.tvBirthday.tag = realTime
            }
        })
        changeBirthdayDialog!!.show(supportFragmentManager)
        //设置已经选中的时间
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mViewBind.tvBirthday.tag as Long
            changeBirthdayDialog?.setSelectedDate(
                calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Dismisses with state loss allowed, because by onDestroy the activity state may already
        // be saved.
        changeBirthdayDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

}
