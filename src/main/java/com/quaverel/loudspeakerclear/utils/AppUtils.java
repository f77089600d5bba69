/*
 * Static helpers for byte-count formatting, checking whether the package named by
 * WxDirPath.WXPACKAGENAME is installed, and deleting files. deleteList gathers the selected paths,
 * shows the shared loading dialog, deletes each path recursively on a background thread, then
 * dismisses the dialog and reports through IDel. showLoadingDialog and dismissLoadingDialog share
 * the static dialog field, and clearing that field makes the next show build a fresh dialog.
 */
package com.quaverel.loudspeakerclear.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.weixinclean.IDel;
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.WxCleanEntity;
import com.quaverel.loudspeakerclear.weixinclean.wxcallback.wxutils.WxDirPath;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppUtils {
    /**
     * Single shared dialog; only one loading dialog can exist at a time, and it keeps the Context
     * it was built with until dismissed or cancelled.
     */
    private static Dialog dialog;


    /**
     * Divides by the largest binary unit the value reaches and formats to one decimal place, so
     * 1536 gives 1.5KB and 5242880 gives 5.0MB; below 1024 it prints whole bytes, and zero or
     * negative input gives 0B.
     */
    public static String byteToStringUnit(long byteNumber) {
        double FormatSize = 0;
        StringBuffer showBuilder = new StringBuffer();
        DecimalFormat df = new DecimalFormat("###.0");
        if (byteNumber >= 1024 * 1024 * 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1073741824;
            showBuilder.append(df.format(FormatSize));
            showBuilder.append("GB");
        } else if (byteNumber >= 1024 * 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1048576;
            showBuilder.append(df.format(FormatSize));
            showBuilder.append("MB");
        } else if (byteNumber >= 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1024;
            showBuilder.append(df.format(FormatSize));
            showBuilder.append("KB");
        } else if (byteNumber < 1024) {
            if (byteNumber <= 0) {
                showBuilder.append("0B");
            } else {
                showBuilder.append((int) byteNumber);
                showBuilder.append("B");
            }
        }

        return showBuilder.toString();
    }

    /**
     * Scales like byteToStringUnit but adds no unit from KB upward, so 1536 gives just 1.5; below
     * 1024 it still returns 0B or the count followed by B.
     */
    public static String byteToStringUnitNo(long byteNumber) {
        double FormatSize = 0;
        StringBuffer showBuilder = new StringBuffer();
        DecimalFormat df = new DecimalFormat("###.0");
        if (byteNumber >= 1024 * 1024 * 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1073741824;
            showBuilder.append(df.format(FormatSize));
        } else if (byteNumber >= 1024 * 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1048576;
            showBuilder.append(df.format(FormatSize));
        } else if (byteNumber >= 1024) {
            FormatSize = byteNumber;
            FormatSize /= 1024;
            showBuilder.append(df.format(FormatSize));
        } else if (byteNumber < 1024) {
            if (byteNumber <= 0) {
                showBuilder.append("0B");
            } else {
                showBuilder.append((int) byteNumber);
                showBuilder.append("B");
            }
        }

        return showBuilder.toString();
    }

    /**
     * Only entries with isTitleType() of -1 and isSelectImage() true contribute, and each adds all
     * its file paths; if none are collected, delNot runs at once on the calling thread and no
     * dialog appears.
     */
    public static void deleteList(final Context context, List<WxCleanEntity> listData, final IDel del) {
        final List<String> paths = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).isTitleType() == -1 && listData.get(i).isSelectImage()) {
                paths.addAll(listData.get(i).getFilePathList());
            }
        }
        if (paths.size() > 0) {
            showLoadingDialog(context);
            // A new executor is created on each call and shut down once its task is done.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            newSingleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // A thrown exception ends the loop and skips the later paths, yet the dialog
                    // is still dismissed and delSuccess still called, both from the executor's
                    // thread.
                    try {
                        for (int i = 0; i < paths.size(); i++) {
                            delete(new File(paths.get(i)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissLoadingDialog();
                    del.delSuccess();
                }
            });
            newSingleThreadExecutor.shutdown();
        } else {
            del.delNot();
        }
    }

    /**
     * Scans every installed package and returns true on the first exact name match.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (WxDirPath.WXPACKAGENAME.equals(pn)) {
                return true;
            }
        }
        return false;
    }

    public static void delete(String path) {
        delete(new File(path));
    }

    /**
     * Deletes a file directly, or a directory depth first, because a directory must be empty
     * before it can be removed; a null listing still tries to remove the directory itself, a path
     * that is neither file nor directory is skipped, and failed deletes go unreported.
     */
    public static void delete(File f) {
        if (f.isFile()) {
            f.delete();
            return;
        }
        if (f.isDirectory()) {
            File[] delFile = f.listFiles();
            if (delFile == null || delFile.length == 0) {
                f.delete();
            } else {
                for (int j = 0; j < delFile.length; j++) {
                    delete(delFile[j]);
                }
                f.delete();
            }
        }
    }

    public static void showLoadingDialog(Context context) {
        // While a dialog is showing, the call does nothing and the given Context goes unused.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context, R.style.loading_dialog);
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.layout_dialog, null));
            // The back key may close the dialog; it is then dropped, so the next call builds a new
            // one with the new Context.
            dialog.setCancelable(true);
            dialog.setOnCancelListener(d -> dialog = null);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    /**
     * Only a showing dialog is dismissed and dropped; a hidden one stays in the field and is
     * reused by the next showLoadingDialog.
     */
    public static void dismissLoadingDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
