/*
 * Callback contract for a weixin storage scan: one method per file category (junk, emoji images,
 * images, video, voice, friend cache, received files, cache) receives a list of strings and a
 * Boolean flag. A final method receives the list of WxCleanEntity items for an adapter.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcallback

/***
 *描述： 微信扫描的回调
 */
interface IWeiXinCleanBack {
    fun wxJunkFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxEmojImageFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxImageFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxVideoFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxVoiceFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxFriendCacheFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxReceivedFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    fun wxCacheFileCallBack(resultSearchList: MutableList<String>, ishasFile: Boolean)
    /**
     * Elements are nullable, so implementations must handle null entries.
     */
    fun wxAdapterDataCallBack(mAdapterItem: MutableList<WxCleanEntity?>)


}
