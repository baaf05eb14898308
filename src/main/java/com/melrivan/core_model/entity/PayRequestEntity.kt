/*
 * Carries the string fields of a payment request, each defaulting to an empty string.
 */
package com.melrivan.core_model.entity

data class PayRequestEntity(
    var goods_type: String = "",
    var pay_type :String = "",
    var keyword :String = "",
    var free_id :String = "",
    var content_id :String = "",
    var image: String = ""
):java.io.Serializable
