/*
 * Represents one feedback entry read by Gson, where each property binds to its SerializedName key,
 * so is_read arrives as an Int rather than a Boolean.
 */
package com.melrivan.core_model.entity

import com.google.gson.annotations.SerializedName

data class FeedBack(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("reply")
    var reply: String? = null,
    @SerializedName("is_read")
    var isRead: Int = 0
): java.io.Serializable
