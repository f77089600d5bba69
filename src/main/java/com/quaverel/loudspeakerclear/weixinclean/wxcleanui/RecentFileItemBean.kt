/*
 * Serializable per-file record that holds the size both as display text and as a Long, along with
 * the name, path and type.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcleanui

import java.io.Serializable

data class RecentFileItemBean(
    var fileSize: String = "",
    var fileName: String = "",
    var filePath: String = "",
    var fileAllSize: Long = 0L,
    var fileType: Int = -1,
) : Serializable
