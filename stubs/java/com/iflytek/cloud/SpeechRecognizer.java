// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Cloud dictation. There is neither a microphone nor the recognition service here: a session
 * begins on startListening and, on stopListening, ends with one final result whose text is empty,
 * or the text a test set with {@link #setTestSpeech}. Callbacks arrive on the main thread.
 */
public class SpeechRecognizer {
    private static SpeechRecognizer instance;
    private static volatile String testSpeech = "";
    /** The code startListening answers when it starts nothing. */
    private static final int NOT_STARTED = 20999;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private int session;
    private volatile int cancelledUpTo;
    private boolean destroyed;

    private SpeechRecognizer() {
    }

    /** Null until {@link SpeechUtility#createUtility} has run, as with the SDK. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (SpeechUtility.getUtility() == null) return null;
        if (instance == null) instance = new SpeechRecognizer();
        if (initListener != null) new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(0));
        return instance;
    }

    /** Only for tests: what the next sessions hear; null or "" for silence. */
    public static void setTestSpeech(String text) {
        testSpeech = text == null ? "" : text;
    }

    /** A null value removes the key; the key {@link SpeechConstant#PARAMS} with null clears all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) params.clear();
        else if (value == null) params.remove(key);
        else params.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Starts a session, ending any earlier one; 0 means started. A destroyed recognizer starts none. */
    public int startListening(final RecognizerListener l) {
        if (destroyed) return NOT_STARTED;
        cancel();
        listener = l;
        final int id = ++session;
        if (Setting.showLog()) Log.d("SpeechRecognizer", "startListening " + params);
        main.post(() -> {
            if (id > cancelledUpTo) l.onBeginOfSpeech();
        });
        return 0;
    }

    public boolean isListening() {
        return listener != null;
    }

    /** Ends the session and delivers its final result. */
    public void stopListening() {
        final RecognizerListener l = listener;
        if (l == null) return;
        listener = null;
        final RecognizerResult result = result(session, testSpeech);
        main.post(() -> {
            l.onEndOfSpeech();
            l.onResult(result, true);
        });
    }

    /** Ends the session without a result. */
    public void cancel() {
        if (listener != null) cancelledUpTo = session;
        listener = null;
    }

    public boolean destroy() {
        cancel();
        destroyed = true;
        synchronized (SpeechRecognizer.class) {
            if (instance == this) instance = null;
        }
        return true;
    }

    /** The service's JSON: one word slot per segment, first candidate in "w". */
    static RecognizerResult result(int sn, String text) {
        try {
            JSONArray ws = new JSONArray();
            if (!text.isEmpty()) {
                ws.put(new JSONObject().put("bg", 0).put("cw",
                        new JSONArray().put(new JSONObject().put("sc", 0).put("w", text))));
            }
            return new RecognizerResult(new JSONObject().put("sn", sn).put("ls", true)
                    .put("bg", 0).put("ed", 0).put("ws", ws).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
