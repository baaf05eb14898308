/*
 * A bottom sheet dialog that throws away every listener and message attached to it, so a dialog
 * its DialogFragment host has discarded keeps no references back to it. It holds the host only
 * weakly, and dismissing the sheet also dismisses that host while the host is still reachable.
 */
package com.melrivan.core_ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

/**
 * Desc :
 * <p>
 * 当使用DialogFragment作为BottomSheetDialog的宿主FM时，
 * 由于DialogFragment使用时,会不断的创建或重建新的Dialog,
 * 旧的Dialog消失，如果不及时的处理消失Dialog的内存泄漏，在
 * 频繁生成BottomSheetDialog时会出现内存泄漏。
 * 因此这里不保存任何监听与消息，宿主仅以弱引用持有。
 */
public class NoLeakBottomSheetDialog extends BottomSheetDialog {

    private WeakReference<DialogFragment> hostFragmentReference;

    public void setHostFragmentReference(DialogFragment fragment) {
        hostFragmentReference = new WeakReference<>(fragment);
    }

    /**
     * These overrides are empty, so anything passed to them is dropped and no show, cancel or
     * dismiss callbacks reach callers.
     */
    @Override
    public void setDismissMessage(Message dismissMessage) {
    }

    @Override
    public void setCancelMessage(Message cancelMessage) {
    }

    @Override
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
    }

    public NoLeakBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs after the sheet itself has closed. dismissAllowingStateLoss lets the host
        // close even after its state is saved, and nothing happens if no host was set or if it was
        // collected.
        if (hostFragmentReference != null && hostFragmentReference.get() != null) {
            hostFragmentReference.get().dismissAllowingStateLoss();
        }
    }

}
