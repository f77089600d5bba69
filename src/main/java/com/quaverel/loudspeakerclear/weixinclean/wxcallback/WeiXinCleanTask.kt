/*
 * Scans storage folders of the WeiXin app on a background thread pool and reports each scan's file
 * paths through an IWeiXinCleanBack. Every public load method follows one pattern: it submits a
 * task to the shared pool, collects absolute paths into a fresh list with searchWxFile or
 * searchFileForType, then passes that list and a flag to one callback method. The flag is true
 * when the list is not empty. Account-specific scans first call accounts() to find per-account
 * folders under WXBASEPATH. Scans may run at the same time, and callbacks fire on pool threads,
 * not on the caller's thread.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcallback

import android.app.Activity
import android.util.Log
import com.quaverel.loudspeakerclear.MyApplication
import com.quaverel.loudspeakerclear.R
import com.quaverel.loudspeakerclear.utils.AppUtils
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils.WxDirPath
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WeiXinCleanTask(weixinBack: IWeiXinCleanBack) {

    /**
     * Every method checks this for null before calling back; it is set once, in the constructor.
     */
    private var weixinCleanViewBack: IWeiXinCleanBack? = weixinBack

    /**
     * One pool serves all scans, so up to ten of them run in parallel; each task builds its own
     * list, so no list is shared between threads.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(10)

    fun isInstallWx(activity: Activity): Boolean {
        return AppUtils.isWeixinAvilible(activity)
    }

    fun initAdapterData() {
        executorService.execute {
            val mList = ArrayList<WxCleanEntity?>()
            // Builds one menu row per string in wx_clean_main_data, pairing entry i with icon i;
            // the array must have at most five entries or iconArray[index] throws.
            val titleArray = MyApplication.getInstance().resources
                .getStringArray(R.array.wx_clean_main_data)

            val iconArray = arrayOf(
                R.mipmap.wx_videoicon, R.mipmap.wx_imageicon,
                R.mipmap.wx_voiceionc, R.mipmap.wx_def_fileicon, R.mipmap.wx_emoj_icon
            )
            for ((index, title) in titleArray.withIndex()) {
                val entity = WxCleanEntity()
                entity.typeText = title
                entity.leftViewIcon = iconArray[index]
                mList.add(entity)
            }

            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxAdapterDataCallBack(mList)
            }

        }
    }

    /**
     * @describe  微信的运行缓存目录文件
     */
    fun loadRunBufferFile() {
        executorService.execute {
            val resultList = ArrayList<String>()
            searchWxFile(WxDirPath.WXCACHEPATH, resultList)
            // True when at least one file was found anywhere under the cache path.
            val isHave = resultList.size != 0
            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxCacheFileCallBack(resultList, isHave)
            }
        }

    }

    /**
     * @describe  扫描微信文件的扫描
     */
    fun loadWxReceivedFile() {
        executorService.execute {
            val weixinList = ArrayList<String>()
            searchWxFile(WxDirPath.WXGETFILEPATH, weixinList)
            // Both roots feed one list, so the callback receives their files together.
            searchWxFile(WxDirPath.WEGETTOWPATH, weixinList)
            val isHave = weixinList.size != 0
            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxReceivedFileCallBack(weixinList, isHave)
            }
        }
    }

    /**
     * @describe  加载朋友圈缓存
     */
    fun loadFriendCacheFile() {
        executorService.execute {
            val resultList = ArrayList<String>()
            val accounts = accounts()
            for (account in accounts) {
                // Paths are joined by plain string concatenation, so WXCACHEPATH must end with a
                // separator for this to name each account's sns folder.
                searchWxFile(WxDirPath.WXCACHEPATH + account + "/sns", resultList)
            }
            val isHave = resultList.size != 0
            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxFriendCacheFileCallBack(resultList, isHave)
            }
        }
    }

    /**
     * @describe 垃圾文件扫描
     */
    fun loadWxJunkFile() {
        executorService.execute {
            val weixinJunk = ArrayList<String>()
            searchWxFile(WxDirPath.JUNK1, weixinJunk)
            searchWxFile(WxDirPath.JUNK2, weixinJunk)
            searchWxFile(WxDirPath.JUNK3, weixinJunk)
            searchWxFile(WxDirPath.JUNK4, weixinJunk)
            searchWxFile(WxDirPath.JUNK5, weixinJunk)
            searchWxFile(WxDirPath.JUNK6, weixinJunk)
            searchWxFile(WxDirPath.JUNK7, weixinJunk)
            searchWxFile(WxDirPath.JUNK8, weixinJunk)
            val isHave = weixinJunk.size != 0

            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxJunkFileCallBack(weixinJunk, isHave)
            }
        }

    }

    /**
     * @describle  扫描视频文件
     */
    fun loadWxVideoFile() {
        executorService.execute {
            val videoList = ArrayList<String>()
            // Matching is by path suffix and is case-sensitive, so a file ending in ".MP4" is not
            // collected.
            searchFileForType(WxDirPath.OTHERFILEONE, videoList, ".mp4")
            searchFileForType(WxDirPath.OTHERFILETWO, videoList, ".mp4")
            searchFileForType(WxDirPath.OTHERFILETHREE, videoList, ".mp4")

            val isHave = videoList.size != 0
            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxVideoFileCallBack(videoList, isHave)
            }
        }
    }


    /**
     * @describe 扫描图片
     */
    fun loadWxImageFile() {
        executorService.execute {
            val imageList = ArrayList<String>()
            // Only ".png" is matched; other image suffixes in these roots are not reported.
            searchFileForType(WxDirPath.OTHERFILEONE, imageList, ".png")
            searchFileForType(WxDirPath.OTHERFILETWO, imageList, ".png")
            searchFileForType(WxDirPath.OTHERFILETHREE, imageList, ".png")

            val isHave = imageList.size != 0
            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxImageFileCallBack(imageList, isHave)
            }
        }
    }

    /**
     * @describe  扫描微信的收藏语音数据
     */
    fun loadWxScVoiceFile() {
        executorService.execute {
            val mList = ArrayList<String>()
            val accounts = accounts()

            // With no account folders the loop is skipped, and the callback gets an empty list
            // with isHave false.
            if (accounts.isNotEmpty()) {
                for (account in accounts) {
                    Log.e("cleanlog", "111result voice  it== " + account)
                    searchWxFile(WxDirPath.WXBASEPATH + account + "/voice2", mList)
                }
            }

            val isHave = mList.isNotEmpty()

            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxVoiceFileCallBack(mList, isHave)
            }
        }
    }


    /**
     * @describe 扫描微信表情文件
     */
    fun loadWxEmojFile() {
        executorService.execute {
            val mList = ArrayList<String>()
            val accounts = accounts()

            for (account in accounts) {
                searchWxFile(WxDirPath.WXBASEPATH + account + "/emoji", mList)
            }
            val isHave = mList.isNotEmpty()

            if (null != weixinCleanViewBack) {
                weixinCleanViewBack?.wxEmojImageFileCallBack(mList, isHave)
            }
        }
    }

    // Account folders are the 32-character directory names under the base path
    private fun accounts(): List<String> {
        // Returns an empty list when WXBASEPATH is missing, unreadable or empty; any entry, file
        // or folder, counts if its name is exactly 32 characters.
        val weixinList: MutableList<String> = ArrayList()
        val file = File(WxDirPath.WXBASEPATH)
        if (file.exists()) {
            val files = file.listFiles()
            if (null != files && files.isNotEmpty()) {
                for (f in files) {
                    val accountName = f.name
                    if (accountName.length == 32) {
                        weixinList.add(accountName)
                    }
                }
            }
        }
        return weixinList
    }

    /**
     * Walks searchPath depth-first and appends the absolute path of every non-hidden regular file;
     * hidden entries, and everything beneath hidden folders, are skipped. Returns true only when
     * searchPath itself listed at least one entry; the result of each recursive call is ignored,
     * and the callers here ignore it too.
     */
    private fun searchWxFile(
        searchPath: String,
        resultSearchList: MutableList<String>
    ): Boolean {
        val file = File(searchPath)
        if (!file.exists()) {
            return false
        }
        // listFiles returns null when the path is not a readable directory, which ends the search
        // at this level.
        val files = file.listFiles()
        return if (files != null && files.isNotEmpty()) {
            for (fi in files) {
                if (!fi.isHidden) {
                    if (fi.isDirectory) {
                        searchWxFile(fi.absolutePath, resultSearchList)
                    } else {//文件
                        if (fi.exists() && fi.isFile) {
                            resultSearchList.add(fi.absolutePath)
                        }
                    }
                }

            }
            true
        } else {
            false
        }
    }

    /**
     * Recursive like searchWxFile, but filters by the end of each path; unlike searchWxFile it
     * stores f.path, which is absolute only when the starting path is absolute.
     */
    private fun searchFileForType(
        path: String, result: MutableList<String>, fileType: String
    ) {
        val file = File(path)
        if (file.exists()) {
            val files = file.listFiles()
            if (files != null && files.isNotEmpty()) {
                for (f in files) {
                    if (!f.isHidden) {
                        if (f.isDirectory) {
                            searchFileForType(f.path, result, fileType)
                        }
                        if (f.path.endsWith(fileType)) {
                            result.add(f.path)
                        }
                    }
                }
            }
        }
    }
}
