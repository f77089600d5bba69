package com.quaverel.loudspeakerclear.weixinclean.wxcallback

/***
 *描述： 微信扫描的回调
 */
interface IWeiXinCleanBack {
    /**
     * Every callback passes the matched paths and whether any file was found.
     */
    fun wxLajiFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxEmojImageFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxImageFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxVideoFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxViceoFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxFriendCacheFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxGitFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    fun wxHcFileCallBack(resultSearchList: List<String?>, ishasFile: Boolean)
    /**
     * Delivers the entries that back the adapter; items may be null.
     */
    fun wxAdapterDataCallBack(mAdapterItem: List<WxCleanEntity?>)


}
