/*
 * Shows a bottom-anchored dialog that hosts a DatePicker wheel and reports the chosen date to an
 * OnDateChooseListener. Each setter stores its value in a field. onCreateView applies most of
 * these fields to the newly inflated views, and some setters also update the live views when
 * getDialog() is not null. Visibility flags, min/max dates and picker weights are read only in
 * onCreateView, so they must be set before the dialog is shown. The confirm button reports
 * year/month/day, and when hours and minute are enabled it also reports epoch millis.
 * onCreateDialog supplies the full-width, dimmed NoLeakDialog window.
 */
package com.melrivan.core_ui.widget.datepiker.date;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_ui.R;
import com.melrivan.core_ui.mvvm.OnQuickInterceptClick;
import com.melrivan.core_ui.widget.dialog.NoLeakDialog;

import java.util.Calendar;

/**
 * 时间选择器
 */
public class DatePickerDialogFragment extends DialogFragment {

    private static final String TAG = "DATE_PICKER_DIALOG";

    /**
     * Field set in onCreateView; most calls below check it for null because they can run before
     * the view exists.
     */
    protected DatePicker mDatePicker;

    private Dialog dialog;
    private long mMinDate;
    private long mMaxDate;
    private boolean isDayGone;

    /**
     * -1 means no date was requested, so onCreateView leaves the picker's own initial date in
     * place.
     */
    private int mSelectedYear = -1;
    private int mSelectedMonth = -1;
    private int mSelectedDay = -1;
    private int mSelectedHours = 0;
    private int mSelectedMinute = 0;
    /**
     * Hours and minute columns start hidden; setHoursGone(false) and setMinuteGone(false) are
     * needed to show them.
     */
    private boolean isHoursGone =true;
    private boolean isMinuteGone =true;
    private float mFirstPickerWeight;
    private float mTwoPickerWeight;
    private float mThreePickerWeight;
    private float mFourPickerWeight;
    private float mFivePickerWeight;

    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private long currentMills;
    private boolean isResetPickerWeight = false;
    private String rightText;
    private String centerTitle;
    private float rightTextSize;
    private boolean isLimitEndTimeIsCurrentTime = true;
    private boolean confirmAutoDismiss = true;
    private int leftTextSize;
    private int centerTitleTextSize;
    private boolean canceledOnTouchOutside = true;

    //需要小时和分钟
    private boolean isNeedHoursAndMinute = false;
    private int pickerSelectedItemTextSize;
    private int pickerNormalItemTextSize;

    private OnDateChooseListener mOnDateChooseListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Snapshot of the current year, 1-based month, day and millis, taken each time the view is
        // created.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        currentMills = Calendar.getInstance().getTimeInMillis();
        View view = inflater.inflate(R.layout.dialog_select_date, container);

        mDatePicker = view.findViewById(R.id.dayPicker_dialog);
        // These flags only hide columns; a false value makes no call, so a column that is already
        // gone is not shown again.
        if (isDayGone)
            mDatePicker.setDayGone();
        if (this.isHoursGone)
            mDatePicker.setHoursGone();
        if (this.isMinuteGone)
            mDatePicker.setMinuteGone();
        mDatePicker.setIndicatorText("", "", "", "","");
        mDatePicker.setIndicatorTextColor(getResources().getColor(R.color.black));

        if (isResetPickerWeight) {
            mDatePicker.resetPickerWeight(mFirstPickerWeight, mTwoPickerWeight, mThreePickerWeight, mFourPickerWeight, mFivePickerWeight);
        }
        mDatePicker.setCyclic(false);
        // 0L means no bound, so an epoch-zero limit cannot be set through these fields.
        if (mMaxDate != 0L)
            mDatePicker.setMaxDate(mMaxDate);
        if (mMinDate != 0L)
            mDatePicker.setMinDate(mMinDate);


        TextView tvCancel = (TextView) view.findViewById(R.id.btn_dialog_date_cancel);
        TextView tvDecide = (TextView) view.findViewById(R.id.btn_dialog_date_decide);

        if (!TextUtils.isEmpty(this.rightText)) {
            tvDecide.setText(this.rightText);
        }
        // Applies sizes stored by the resource-id setters; a size of 0 or less leaves the layout's
        // size unchanged.
        setLeftTextSize(tvCancel);
        setRightTextSize(tvDecide);

        //取消
        tvCancel.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog is dismissed before onCancel runs, so the listener sees an
                // already-dismissed fragment.
                dismiss();
                if (mOnDateChooseListener != null) {
                    mOnDateChooseListener.onCancel();
                }
            }
        });
        //确定
        tvDecide.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnDateChooseListener != null) {
                    // The int callback always fires first. The millis callback follows only when
                    // hours and minute are requested, so a listener may receive both.
                    mOnDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth(),
                            mDatePicker.getDay());
                    if (isNeedHoursAndMinute) {
                        Calendar calendar = Calendar.getInstance();
                        // The picker's month is 1-based and Calendar's is 0-based, hence the -1;
                        // for example, picker month 3 becomes Calendar month 2. Seconds are set to
                        // 0.
                        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth() - 1, mDatePicker.getDay(), mDatePicker.getHours(), mDatePicker.getMinute(), 0);
                        mOnDateChooseListener.onDateChoose(calendar.getTimeInMillis());
                    }
                }

                // With auto-dismiss off, the dialog stays open after confirm and the caller must
                // dismiss it.
                if (confirmAutoDismiss) {
                    dismiss();
                }
            }
        });
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_date_title);
        if (!TextUtils.isEmpty(centerTitle)) {
            tvTitle.setText(centerTitle);
        }

        setCenterTitleSize(tvTitle);
        // Applies a date set before the view existed, because setSelectedDate() did nothing while
        // mDatePicker was null.
        if (mSelectedYear > 0) setSelectedDate();
        if (mDatePicker != null)
            mDatePicker.setLimitEndTimeIsCurrentTime(isLimitEndTimeIsCurrentTime);
        if (mDatePicker != null) {
            if (this.pickerSelectedItemTextSize > 0){
                mDatePicker.setSelectedItemTextSize(pickerSelectedItemTextSize);
            }
            if (this.pickerNormalItemTextSize > 0){
                mDatePicker.setTextSize(pickerNormalItemTextSize);
            }
        }

        // Hook for subclasses, called after every setting has been applied to the picker.
        initChild();

        return view;
    }

    /**
     * Does nothing until onCreateView has set mDatePicker; the stored fields are applied there
     * later.
     */
    private void setSelectedDate() {
        if (mDatePicker != null)
            mDatePicker.setDate(mSelectedYear, mSelectedMonth, mSelectedDay, mSelectedHours, mSelectedMinute, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog gets a reference to this fragment below and is kept in a field so onDestroy
        // can dismiss it.
        final NoLeakDialog dialog = new NoLeakDialog(getActivity(), R.style.actionSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_date);

        // The same flag controls both back-key cancel and outside-touch cancel.
        dialog.setCancelable(canceledOnTouchOutside);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.windowAnimations = R.style.Bottom_Dialog_Animation_Bottom_In_Out;
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The 0.5 dim only takes effect together with FLAG_DIM_BEHIND, which is added below.
            params.dimAmount = 0.5f;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setHostFragmentReference(this);
        this.dialog = dialog;
        return dialog;
    }

    public void show(@NonNull FragmentManager manager) {
        // The isAdded guard keeps a repeated call from adding the fragment a second time under
        // TAG.
        if (!isAdded()) {
            show(manager, TAG);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing when the fragment is destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置中间的自定义子View
     */
    protected void initChild() {

    }

    /**
     * Converts the dimension resource to pixels through the application resources. The value is
     * applied now if the picker exists, otherwise in onCreateView. Non-positive sizes are ignored.
     */
    public void setPickerSelectedItemTextSize(int resId) {
        pickerSelectedItemTextSize = AppUtils.getApp().getResources().getDimensionPixelSize(resId);
        if (mDatePicker != null && pickerSelectedItemTextSize > 0){
            mDatePicker.setSelectedItemTextSize(pickerSelectedItemTextSize);
        }
    }

    public void setPickerNormalItemTextSize(int resId) {
        pickerNormalItemTextSize = AppUtils.getApp().getResources().getDimensionPixelSize(resId);
        if (mDatePicker != null && pickerNormalItemTextSize > 0){
            mDatePicker.setTextSize(pickerNormalItemTextSize);
        }
    }

    /**
     * When the dialog exists, the text is written directly, even if it is empty. onCreateView
     * writes it only when it is non-empty.
     */
    public void setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        Dialog dialogDis = getDialog();
        /**
         * 这里如果dialog是空的 就记录到本地 让OnCreateDialog或者onCreateView那里去赋值
         */
        if (null != dialogDis) {
            TextView centerTitleTextView = (TextView) dialogDis.findViewById(R.id.tv_dialog_date_title);
            centerTitleTextView.setText(centerTitle);
        }
    }

    public void setCenterTitleTextSize(int resId) {
        centerTitleTextSize = AppUtils.getApp().getResources().getDimensionPixelSize(resId);
        // The field keeps the non-positive value, but nothing is applied.
        if (centerTitleTextSize <= 0) return;
        Dialog dialogDis = getDialog();
        if (null == dialogDis) return;
        View centerTitleTextView = dialogDis.findViewById(R.id.tv_dialog_date_title);
        setCenterTitleSize((TextView) centerTitleTextView);
    }

    private void setCenterTitleSize(TextView centerTitle) {
        if (null == centerTitle) return;
        if (centerTitleTextSize > 0) {
            // The pixel size is written to the view's Paint rather than through
            // TextView.setTextSize.
            centerTitle.getPaint().setTextSize(centerTitleTextSize);
        }
    }

    /**
     * Month is 1-based, matching the +1 in the millis overload. Hours and minute keep their
     * previous values with this overload.
     */
    public void setSelectedDate(int selectedYear, int selectedMonth, int selectedDay) {
        this.mSelectedYear = selectedYear;
        this.mSelectedMonth = selectedMonth;
        this.mSelectedDay = selectedDay;
        setSelectedDate();
    }

    public void setSelectedDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so month field 0 becomes 1 here.
        int selectedMonth = calendar.get(Calendar.MONTH) + 1;
        int selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        this.mSelectedHours = calendar.get(Calendar.HOUR_OF_DAY);
        this.mSelectedMinute = calendar.get(Calendar.MINUTE);
        setSelectedDate(selectedYear, selectedMonth, selectedDay);
    }

    /**
     * Stored only; the value reaches the picker in onCreateView, so changes made after showing
     * have no effect.
     */
    public void setMaxDate(long maxDate) {
        this.mMaxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
    }

    public long getMinDate() {
        return this.mMinDate;
    }

    public void setDayGone(boolean dayGone) {
        isDayGone = dayGone;
    }
    public void setHoursGone(boolean hoursGone) {
        isHoursGone = hoursGone;
    }
    public void setMinuteGone(boolean minuteGone) {
        isMinuteGone = minuteGone;
    }

    /**
     * 重新设置pickerView的权重
     *
     * @param isReset         是否重置权重
     * @param first           第一个picker
     * @param two             第二个picker
     * @param three           第三个picker
     * @param four            第四个picker
     * @param fiveLinearLayou 第五个picker
     */
    public void resetPickerWeight(boolean isReset, float first, float two, float three, float four, float fiveLinearLayou) {
        // The weights are applied in onCreateView only when isReset is true; otherwise the stored
        // values are ignored.
        this.isResetPickerWeight = isReset;
        this.mFirstPickerWeight = first;
        this.mTwoPickerWeight = two;
        this.mThreePickerWeight = three;
        this.mFourPickerWeight = four;
        this.mFivePickerWeight = fiveLinearLayou;
    }

    public void setLimitEndTimeIsCurrentTime(boolean isLastTimeIsCurrentTime) {
        // The value is stored for onCreateView and also pushed at once if the picker already
        // exists.
        this.isLimitEndTimeIsCurrentTime = isLastTimeIsCurrentTime;
        if (mDatePicker != null)
            mDatePicker.setLimitEndTimeIsCurrentTime(isLimitEndTimeIsCurrentTime);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        // Empty text is stored but not applied, so the button keeps its current label.
        if (TextUtils.isEmpty(rightText)) return;
        Dialog dialogDis = getDialog();
        /**
         * 这里如果dialog是空的 就记录到本地 让OnCreateDialog或者onCreateView那里去赋值
         */
        if (null != dialogDis) {
            TextView tvDecide = (TextView) dialogDis.findViewById(R.id.btn_dialog_date_decide);
            if (!TextUtils.isEmpty(rightText)) {
                tvDecide.setText(rightText);
            }
        }
    }

    public void setRightTextSize(int resId) {
        // rightText 其实是Btn
        rightTextSize = AppUtils.getApp().getResources().getDimensionPixelSize(resId);
        // Same flow as the left and title sizes: a non-positive size stops here, and otherwise the
        // size applies now or in onCreateView.
        if (rightTextSize <= 0) return;
        Dialog dialogDis = getDialog();
        /**
         * 这里如果dialog是空的 就记录到本地 让OnCreateDialog或者onCreateView那里去赋值
         */
        if (null != dialogDis) {
            TextView rightView = (TextView) dialogDis.findViewById(R.id.btn_dialog_date_decide);
            setRightTextSize(rightView);
        }
    }

    private void setRightTextSize(TextView rightView) {
        if (null == rightView) return;
        if (rightTextSize > 0) {
            rightView.getPaint().setTextSize(rightTextSize);
        }
    }

    public void setLeftTextSize(int resId) {
        // leftText 其实是Btn
        leftTextSize = AppUtils.getApp().getResources().getDimensionPixelSize(resId);
        if (leftTextSize <= 0) return;
        Dialog dialogDis = getDialog();
        /**
         * 这里如果dialog是空的 就记录到本地 让OnCreateDialog或者onCreateView那里去赋值
         */
        if (null != dialogDis) {
            TextView leftView = (TextView) dialogDis.findViewById(R.id.btn_dialog_date_cancel);
            setLeftTextSize(leftView);
        }
    }

    private void setLeftTextSize(TextView leftView) {
        if (null == leftView) return;
        if (leftTextSize > 0) {
            leftView.getPaint().setTextSize(leftTextSize);
        }
    }

    /**
     * 点击确认是否自动隐藏dialog
     * @param hide 是否自动隐藏dialog
     */
    public void setConfirmAutoDismiss(boolean hide) {
        // Read when confirm is clicked, so it can be changed while the dialog is showing.
        this.confirmAutoDismiss = hide;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Stored for onCreateDialog and also applied to a dialog that already exists.
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(canceledOnTouchOutside);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void setNeedHoursAndMinute(boolean needHoursAndMinute) {
        // Read when confirm is clicked; it adds the millis callback.
        isNeedHoursAndMinute = needHoursAndMinute;
    }

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        mOnDateChooseListener = listener;
    }

    /**
     * onDateChoose(long) has an empty default body, so only listeners that need millis override
     * it.
     */
    public interface OnDateChooseListener {

        void onDateChoose(int year, int month, int day);
        default void onDateChoose(long mills){}


        void onCancel();
    }
}
