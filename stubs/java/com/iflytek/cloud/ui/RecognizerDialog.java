// Stand-in for the iFlytek MSC speech SDK (not served by any registry): only the members this app calls.
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

import android.os.Bundle;

/**
 * The SDK's listening dialog. With no microphone here, showing it runs one recognizer session
 * that ends at once and hands its final result to the listener.
 */
public class RecognizerDialog {
    private final SpeechRecognizer recognizer;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        recognizer = SpeechRecognizer.createRecognizer(context, initListener);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        final RecognizerDialogListener l = listener;
        if (recognizer == null || l == null) return;
        recognizer.startListening(new RecognizerListener() {
            public void onVolumeChanged(int volume, byte[] data) {
            }

            public void onBeginOfSpeech() {
            }

            public void onEndOfSpeech() {
            }

            public void onResult(RecognizerResult result, boolean isLast) {
                l.onResult(result, isLast);
            }

            public void onError(SpeechError error) {
                l.onError(error);
            }

            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            }
        });
        // Stopping at once ends the session without audio; the real SDK dialog records until
        // speech ends.
        recognizer.stopListening();
    }

    /** Closes the dialog: a session still running is cancelled. */
    public void dismiss() {
        if (recognizer != null) recognizer.cancel();
    }
}
