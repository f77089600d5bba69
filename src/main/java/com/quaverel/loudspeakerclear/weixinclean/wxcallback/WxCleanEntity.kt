package com.quaverel.loudspeakerclear.weixinclean.wxcallback

import java.io.Serializable

//微信我需要的数据
class WxCleanEntity : Serializable {
    /**
     * Defaults: fileSize 0 is shown as a formatted size, and leftViewIcon -1 means the adapter
     * loads no icon.
     */
    var typeText: String? = null

    /*最右边的文字*/
    var fileSize: Long = 0

    /*最左边显示的icon*/
    var leftViewIcon: Int? = -1

    /* 0 标题   -1 列表中间一行*/
    var isTitleType: Int = 0

    /* trur 选中 false 未选中*/
    var isSelectImage: Boolean = false

    /*表情图片使用文件的类型*/
    var fileType: Int = 0

    /*微信文件路径*/
    var filePath: String? = null

    /*判断路径*/
    var filePathList: List<String>? = null

}
