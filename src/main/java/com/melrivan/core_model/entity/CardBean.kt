/*
 * Holds one card's display and purchase fields; only title is required, and every other field is
 * mutable, defaulting to zero, empty, -1 or false.
 */
package com.melrivan.core_model.entity

data class CardBean(
    val title: String,
    var titleTextColor: Int = 0,
    var titleBgResId: Int = 0,
    var msg: String = "",
    var bgResId: Int = 0,
    var type: Int = -1,
    var goodsType: String = "",
    var index: Int = 0,
    var path: String = "",
    var numberNo: String = "",
    var singlePrice: String = "",
    var unlockedTitle: String = "",
    var unlocked: Boolean = false
) : java.io.Serializable
