/*
 * Holds a feedback submission; content, phone and source_data are nullable, while type and
 * support_type default to "0".
 */
package com.melrivan.core_model.entity

data class RequestFeedBack(
    var content: String? = null,
    var phone: String? = null,
    var type:String = "0",
    var support_type: String = "0",
    var source_data: String? = null
): java.io.Serializable
