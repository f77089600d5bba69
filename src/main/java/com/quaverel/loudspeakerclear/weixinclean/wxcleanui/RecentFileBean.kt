/*
 * Serializable group record that pairs display fields (an icon resource, a title and a
 * preformatted total size) with a list of item records. Its integers default to -1.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui

import java.io.Serializable

data class RecentFileBean(
    var itemType: Int = -1, //item数据类型
     var titleSmileIcon: Int = -1, //左边笑脸图标
     var titleRightText: String = "", //右边标题
     var titleAllSize: String = "", //右边标题总大小
     var fileType: Int = -1, //0：视频，1：图片，2：红包，3：聊天记录
     var items: List<RecentFileItemBean> = emptyList(),
) : Serializable
