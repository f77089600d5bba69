package com.quaverel.loudspeakerclear.mobleclean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkGroup;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkInfo;
import com.quaverel.loudspeakerclear.mobleclean.scannerback.MultiItemEntity;
import com.quaverel.loudspeakerclear.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans external storage for junk and cleans it on a worker thread; every view callback is posted
 * to the main thread and dropped once the view is detached.
 */
public class StoragePresenter {

    private interface ViewTask {
        void run(StorageContact.View view);
    }

    private interface FileTask {
        void run(File file);
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final List<MultiItemEntity> mGroups = new ArrayList<>();
    private StorageContact.View mView;
    // Worker thread only: the running total and the app cache folders, which the overall scan skips.
    private long mTotalSize;
    private final Set<String> mCacheDirs = new HashSet<>();

    public StoragePresenter(Context context) {
        mContext = context;
        mGroups.add(new JunkGroup(JunkGroup.TYPE_CACHE, context.getString(R.string.junk_group_cache), R.drawable.ic_junk_cache));
        mGroups.add(new JunkGroup(JunkGroup.TYPE_APK, context.getString(R.string.junk_group_apk), R.drawable.ic_junk_apk));
        mGroups.add(new JunkGroup(JunkGroup.TYPE_LOG, context.getString(R.string.junk_group_log), R.drawable.ic_junk_log));
        mGroups.add(new JunkGroup(JunkGroup.TYPE_TMP, context.getString(R.string.junk_group_tmp), R.drawable.ic_junk_tmp));
    }

    public void attachView(StorageContact.View view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        mExecutor.shutdown();
    }

    public void initAdapterData() {
        mView.setAdapterData(mGroups);
    }

    public void startScanTask() {
        post(StorageContact.View::showDialog);
        mExecutor.execute(() -> {
            scanSysCache();
            scanOverall();
        });
    }

    public void startCleanTask(List<MultiItemEntity> list) {
        List<String> paths = new ArrayList<>();
        for (MultiItemEntity row : list) {
            for (JunkInfo info : ((JunkGroup) row).getChildren()) {
                if (info.isChecked()) {
                    paths.add(info.getPath());
                }
            }
        }
        mExecutor.execute(() -> {
            for (String path : paths) {
                AppUtils.delete(path);
            }
            post(StorageContact.View::cleanFinish);
        });
    }

    /**
     * One item per app whose Android/data/<package>/cache folder holds files.
     */
    private void scanSysCache() {
        List<JunkInfo> items = new ArrayList<>();
        long total = 0;
        File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        if (apps != null) {
            for (File app : apps) {
                File cache = new File(app, "cache");
                mCacheDirs.add(cache.getPath());
                long[] size = {0};
                boolean[] found = {false};
                walk(cache, file -> {
                    JunkInfo info = new JunkInfo(file.getName(), file.getPath(), file.length(), null);
                    size[0] += info.getSize();
                    found[0] = true;
                    post(view -> view.setCurrenSysCacheScanJunk(info));
                });
                if (found[0]) {
                    items.add(new JunkInfo(appName(app.getName()), cache.getPath(), size[0], app.getName()));
                    total += size[0];
                }
            }
        }
        finishGroup(JunkGroup.TYPE_CACHE, items, total);
    }

    /**
     * Installers (.apk), logs (.log) and temporary files (.tmp) anywhere on external storage,
     * apart from the app caches already counted.
     */
    private void scanOverall() {
        List<List<JunkInfo>> items = new ArrayList<>();
        long[] totals = new long[JunkGroup.TYPE_TMP + 1];
        for (int i = 0; i <= JunkGroup.TYPE_TMP; i++) {
            items.add(new ArrayList<>());
        }
        walk(Environment.getExternalStorageDirectory(), file -> {
            String name = file.getName().toLowerCase(Locale.ROOT);
            int type;
            if (name.endsWith(".apk")) {
                type = JunkGroup.TYPE_APK;
            } else if (name.endsWith(".log")) {
                type = JunkGroup.TYPE_LOG;
            } else if (name.endsWith(".tmp")) {
                type = JunkGroup.TYPE_TMP;
            } else {
                return;
            }
            JunkInfo info = new JunkInfo(file.getName(), file.getPath(), file.length(), null);
            items.get(type).add(info);
            totals[type] += info.getSize();
            post(view -> view.setCurrenOverScanJunk(info));
        });
        finishGroup(JunkGroup.TYPE_APK, items.get(JunkGroup.TYPE_APK), totals[JunkGroup.TYPE_APK]);
        finishGroup(JunkGroup.TYPE_LOG, items.get(JunkGroup.TYPE_LOG), totals[JunkGroup.TYPE_LOG]);
        finishGroup(JunkGroup.TYPE_TMP, items.get(JunkGroup.TYPE_TMP), totals[JunkGroup.TYPE_TMP]);
    }

    private void finishGroup(int type, List<JunkInfo> items, long size) {
        mTotalSize += size;
        String groupSize = AppUtils.byteToStringUnit(size);
        String totalSize = AppUtils.byteToStringUnit(mTotalSize);
        JunkGroup group = (JunkGroup) mGroups.get(type);
        post(view -> {
            view.dimissDialog(type);
            view.setItemTotalJunk(type, groupSize);
            group.setChildren(items);
            view.setData(group);
            view.setTotalJunk(totalSize);
        });
    }

    private void walk(File dir, FileTask action) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (!mCacheDirs.contains(file.getPath())) {
                    walk(file, action);
                }
            } else {
                action.run(file);
            }
        }
    }

    private String appName(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    private void post(ViewTask task) {
        mHandler.post(() -> {
            if (mView != null) {
                task.run(mView);
            }
        });
    }
}
