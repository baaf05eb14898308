/*
 * Immutable serializable pair of a numeric type and string content.
 */
package com.melrivan.core_model.entity

import java.io.Serializable

data class WsSend(val type: Int, val content: String) : Serializable
