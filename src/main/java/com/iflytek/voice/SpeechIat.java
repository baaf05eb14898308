/*
 * Runs one shared speech-dictation session. init registers the app with the speech SDK, and
 * getInstance builds a shared recognizer. start either shows a RecognizerDialog, once
 * enableIatDialog has been called, or listens directly with the SpeechRecognizer. Partial JSON
 * results from either listener go to printResult, which stores each segment's text by its sn and,
 * on the last segment, joins them and passes the whole text to the OnSpeechIatListener. As a
 * lifecycle observer it cancels on pause and destroys the recognizer on destroy, and start or
 * addLifecycleObserver recreate it when it is null.
 */
package com.iflytek.voice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melrivan.core_common.AppUtils;
import com.melrivan.core_common.CommonExtKt;
import com.melrivan.core_common.LogUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * SpeechIat
 * 语音听写
 * SpeechRecognizer 和 RecognizerDialog 任选其一
 */
public class SpeechIat implements DefaultLifecycleObserver {
    private static final String MY_APP_ID = "YOUR_APP_ID";
    private static final String TAG = "SpeechIat";
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();
    private StringBuffer buffer = new StringBuffer();
    // 识别dialog
    private RecognizerDialog mIatDialog;
    // 创建 dialog 的页面
    private Activity mIatDialogActivity;
    /**
     * Can veto a session in onStart and receives only the final joined text; while it is null,
     * results are dropped.
     */
    private OnSpeechIatListener mListener;

    private static final class SingletonHolder {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and JVM class
         * initialization makes that happen once.
         */
        private static final SpeechIat INSTANCE = new SpeechIat();
    }

    /**
     * Must run before getInstance, because the constructor creates the recognizer through the
     * utility set up here; a null recognizer is later reported by checkIatIsNull.
     */
    public static void init(Context context) {
        // 设置你申请的应用appid
        SpeechUtility.createUtility(context, "appid=" + MY_APP_ID);
        // 日志
        Setting.setShowLog(false);
    }

    /**
     * Joins the first candidate word of every "ws" entry, so
     * {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"世界"}]}]} gives "你好世界". Any parse failure is caught
     * and the words appended before it are returned, so malformed input yields a partial or empty
     * string.
     */
    private static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private SpeechIat() {
        createSpeechRecognizer();
    }

    public static SpeechIat getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化监听。
     */
    private final InitListener mInitListener = code -> {
        // Zero means success; any other code is only logged here.
        if (code != 0) {
            LogUtils.dTag(TAG, "初始化失败，错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    };

    /**
     * Returns true, after logging, when the recognizer is missing, so callers return early instead
     * of dereferencing null.
     */
    private boolean checkIatIsNull() {
        if (mIat == null) {
            LogUtils.dTag(TAG, "创建对象失败，请确认 libmsc.so 放置正确，" +
                    "且有调用 createUtility 进行初始化");
            return true;
        }
        return false;
    }

    /**
     * Callback for the no-dialog path, passed to startListening; only results and errors act, and
     * the other events log or do nothing.
     */
    private final RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onError(SpeechError error) {
            LogUtils.dTag(TAG, "onError " + error.getPlainDescription(true));
            // Errors are shown to the user but the listener is not called, so it gets no text for
            // a failed session.
            CommonExtKt.showToast(error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean islast) {
            printResult(results, islast);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtils.dTag(TAG, "onVolumeChanged() called with: 当前正在说话，音量大小 = [" + volume + "]");
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            LogUtils.dTag(TAG, "onEvent() called with: eventType = [" + eventType + "], arg1 = [" + arg1 + "], arg2 = [" + arg2 + "], obj = [" + obj + "]");
        }
    };

    /**
     * Callback for the dialog path, set in start before show; it feeds the same printResult as the
     * direct path.
     */
    private final RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results, isLast);
        }

        // 识别回调错误
        public void onError(SpeechError error) {
            CommonExtKt.showToast(error.getPlainDescription(true));
        }
    };

    /**
     * Called once per partial result; it accumulates text rather than printing it, and the
     * listener hears only when isLast is true.
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        String perResultString = results.getResultString();
        LogUtils.dTag(TAG, "printResult perResultString: " + perResultString);
        if (isLast) {
            LogUtils.dTag(TAG, "printResult 结束");
        }
        String text = parseIatResult(perResultString);
        // 在 JSONObject 中，有一个叫做 sn 的字段，表示结果的序号
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(perResultString);
            // optString gives an empty string when sn is absent, and sn stays null if the JSON
            // cannot be parsed; both still serve as map keys.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The LinkedHashMap keeps first-insertion order, so segments are joined in arrival order,
        // and a repeated sn replaces the earlier text in its original place. Example: sn 1 "你", sn
        // 2 "好", then sn 2 again "好吗" gives "你好吗".
        mIatResults.put(sn, text);
        if (isLast) {
            // 最后的结果，按顺序拼接所有结果
            StringBuffer buffer = new StringBuffer();
            for (String key : mIatResults.keySet()) {
                buffer.append(mIatResults.get(key));
            }
            // Without a listener the joined text is discarded; mIatResults is cleared only at the
            // next start.
            if (mListener != null) {
                mListener.onResult(buffer.toString());
            }
        }
    }

    /**
     * 添加生命周期观察者
     */
    public void addLifecycleObserver(LifecycleOwner lifecycleOwner) {
        // 上一个页面退出时已释放识别对象，重新创建
        if (mIat == null) createSpeechRecognizer();
        // Lets this owner's pause and destroy cancel or release the shared recognizer.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 使用识别 dialog，dialog和 SpeechReocgnizer 二选一
     *
     */
    public void enableIatDialog(Activity activity) {
        // 1.创建 RecognizerDialog 对象
        mIatDialog = new RecognizerDialog(activity, mInitListener);
        // Remembered so that onDestroy releases the dialog only when this same activity is
        // destroyed.
        mIatDialogActivity = activity;
    }

    /**
     * 监听回调
     */
    public void setOnSpeechIatListener(OnSpeechIatListener onSpeechIatListener) {
        this.mListener = onSpeechIatListener;
    }

    /**
     * Holds the last startListening code; nonzero means listening did not start.
     */
    private int ret = 0;

    /**
     * 开始语音输入
     */
    public void start(float x, float y) {
        // 其他页面退出时可能已释放识别对象，重新创建
        if (mIat == null) createSpeechRecognizer();
        if (checkIatIsNull()) return;
        // When onStart returns false, the session is skipped and earlier results and parameters
        // stay untouched.
        if (mListener != null && !mListener.onStart(x, y)) {
            return;
        }
        // 清空参数
        buffer.setLength(0);
        // Cleared before each session so that sn keys from a previous session are not joined into
        // the new text.
        mIatResults.clear();
        // Parameters are applied to the recognizer even when the dialog path is taken below.
        setParam();

        // The dialog is used whenever enableIatDialog has run and its page has not yet been
        // destroyed.
        if (mIatDialog != null) {
            // 3.设置回调接口
            mIatDialog.setListener(mRecognizerDialogListener);
            // 4.显示 dialog，接收语音输入
            mIatDialog.show();
        } else {
            // 2.不显示 dialog，接收语音输入
            if ((ret = mIat.startListening(mRecognizerListener)) != 0) {
                CommonExtKt.showToast("听写失败 errorCode：" + ret);
            }
        }
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // With the zh_cn language set above, this accent selects Mandarin.
        String lag = "mandarin";
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, lag);
        LogUtils.dTag(TAG, "last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        // 设置语音前端点
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");
        // 设置语音后端点
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");
        // 设置音频保存格式和路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Every session records to the same iat.wav path under the app's external "msc" files
        // directory.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, AppUtils.getApp().getExternalFilesDir("msc").getAbsolutePath() + "/iat.wav");
    }

    /**
     * 停止录音
     */
    public void stop() {
        if (checkIatIsNull()) return;
        // stopListening ends recording and still lets results arrive, whereas cancel drops the
        // session.
        if (mIat.isListening()) {
            mIat.stopListening();
        }
    }

    /**
     * 取消录音
     */
    public void cancel() {
        if (checkIatIsNull()) return;
        mIat.cancel();
    }

    /**
     * Leaving the page drops any session in progress.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        // 语音识别取消
        cancel();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // 创建 dialog 的页面退出时释放 dialog
        if (owner == mIatDialogActivity) {
            // Compared by reference, so only the activity that called enableIatDialog clears the
            // dialog; later starts then take the recognizer path.
            if (mIatDialog != null) mIatDialog.dismiss();
            mIatDialog = null;
            mIatDialogActivity = null;
        }
        // 退出时释放连接
        if (mIat != null) {
            // A destroy from any observed owner releases the shared recognizer; start and
            // addLifecycleObserver rebuild it when it is null.
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }
    }

    /**
     * 使用 SpeechRecognizer 对象时需要创建
     */
    private SpeechRecognizer mIat;

    /**
     * Built with the application context rather than a page's; it can be null if init has not run,
     * which checkIatIsNull reports.
     */
    private void createSpeechRecognizer() {
        // 创建识别对象
        mIat = SpeechRecognizer.createRecognizer(AppUtils.getApp(), mInitListener);
    }
}
