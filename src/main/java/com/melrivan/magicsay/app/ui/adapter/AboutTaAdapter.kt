/*
 * Binds a list to rows of item_about_ta and keeps a scale flag plus a selected index that begins
 * at 1.
 */
package com.melrivan.magicsay.app.ui.adapter

import com.melrivan.core_ui.adapter.MvvmRvAdapter
import com.melrivan.magicsay.R

class AboutTaAdapter<CardBean>(private val dataList: List<CardBean>) :
    MvvmRvAdapter<CardBean>(
        dataList,
        1,
        R.layout.item_about_ta
    ) {

    var scaleBig = false
    var selectedPosition = 1
}
