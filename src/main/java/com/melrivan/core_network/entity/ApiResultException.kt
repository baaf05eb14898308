/*
 * Carries a server code and message as an IOException.
 */
package com.melrivan.core_network.entity

import java.io.IOException

data class ApiResultException(
    var code: Int,
    var msg: String
) : IOException(msg)
