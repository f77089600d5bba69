/*
 * String constants naming a package and several storage locations, each built by joining fragments
 * onto the external storage root. The root is read once, when the class is first initialised, so
 * every derived path shares that value.
 */
package com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils;

import android.os.Environment;

/**
 * 微信的地址
 */
public class WxDirPath {
    public static final String WXPACKAGENAME = "com.tencent.mm";
    public static final String BASEDIRPATH = (Environment.getExternalStorageDirectory()
            .getAbsolutePath());


    /**
     * A bare fragment that is not joined to any base path.
     */
    public static final String WXBQPATH = "/emoji";
    public static final String WXBASEPATH = BASEDIRPATH + "/Android/data/com.tencent.mm/MicroMsg/";//微信的基本路径
    public static final String WXGETFILEPATH = WXBASEPATH + "Download";// 微信的接受文件的地址
    public static final String WEGETTOWPATH = BASEDIRPATH + "/Download/WeiXin";
    public static final String WXCACHEPATH = BASEDIRPATH + "/Android/data/com.tencent.mm/cache";
    public static final String wxfirendpath = WXCACHEPATH + "/sns";
    /**
     * WXBASEPATH ends with a slash, so these suffixes are appended without one, unlike
     * wxfirendpath, which adds its own slash after WXCACHEPATH.
     */
    public static final String JUNK1 = WXBASEPATH + "crash";
    public static final String JUNK2 = WXBASEPATH + "SQLTrace";
    public static final String JUNK3 = WXBASEPATH + "wxacache";
    public static final String JUNK4 = WXBASEPATH + "WebNetFile";
    public static final String JUNK5 = WXBASEPATH + "CheckResUpdate";
    public static final String JUNK6 = WXBASEPATH + "mapsdk/tencentmapsdk/com.tencent.mm/logs";
    public static final String JUNK7 = WXBASEPATH + "xlog";
    public static final String JUNK8 = BASEDIRPATH + "/Android/data/com.tencent.mm/tencent/MicroMsg/SQLTrace";
    public static final String OTHERFILEONE = BASEDIRPATH + "/Pictures/WeiXin";
    public static final String OTHERFILETWO = BASEDIRPATH + "/tencent/MicroMsg";
    public static final String OTHERFILETHREE = BASEDIRPATH + "/Android/data/com.tencent.mm";

}
