package com.melrivan.core_common

import java.security.MessageDigest

object MD5Utils {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes of [text].
     */
    fun getMD5Code(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
