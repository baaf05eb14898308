/*
 * Helpers that treat null, zero-length or the literal text "null" as empty, and show short toasts
 * through the context from AppUtils.getApp(), skipping null text.
 */
package com.melrivan.core_common

import android.widget.Toast

fun CharSequence?.isNullOrEmptyExt(): Boolean {
    return this == null || this.length == 0 || this == "null"
}

fun showToast(content: CharSequence?) {
    content?.let {
        Toast.makeText(AppUtils.getApp(), it, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(content: String?) {
    content?.let {
        Toast.makeText(AppUtils.getApp(), it, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(content: Int) {
    Toast.makeText(AppUtils.getApp(), content, Toast.LENGTH_SHORT).show()
}
