package com.melrivan.core_model.entity

import java.io.Serializable

//用户当前的主题内容
data class ThemeExtra(
    var desktopTypeIndex: Int = -1,//当前用户启用的哪一个星座占星主题
    var extraWebUrl: String = "",//当前用户需求的webView
) : Serializable
