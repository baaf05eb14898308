package com.melrivan.core_ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * Dialog for a DialogFragment host, built like NoLeakBottomSheetDialog: it keeps no listeners or
 * messages and holds the host only weakly, so dialogs the fragment recreates do not leak it.
 */
public class NoLeakDialog extends Dialog {

    /**
     * Held weakly so this dialog does not keep a finished fragment alive.
     */
    private WeakReference<DialogFragment> hostFragmentReference;

    /**
     * Each call replaces the previous host.
     */
    public void setHostFragmentReference(DialogFragment fragment) {
        hostFragmentReference = new WeakReference<>(fragment);
    }

    /**
     * Listener and message setters are ignored on purpose, so this dialog never holds callbacks
     * that reference its host; callers must not rely on them firing.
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

    /**
     * The theme is a style resource id passed straight to Dialog.
     */
    public NoLeakDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Closing the dialog also dismisses the host fragment, with state loss allowed; nothing more
     * happens once the host is collected or was never set.
     */
    @Override
    public void dismiss() {
        // The dialog is closed first, so it closes even when the host has been collected or was
        // never set.
        super.dismiss();
        if (hostFragmentReference != null && hostFragmentReference.get() != null) {
            hostFragmentReference.get().dismissAllowingStateLoss();
        }
    }

}
