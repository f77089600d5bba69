package com.quaverel.loudspeakerclear.mobleclean.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.quaverel.loudspeakerclear.R;
import com.quaverel.loudspeakerclear.mobleclean.entity.JunkInfo;

/**
 * Icon lookup for junk items: the app's icon for an app cache, a plain file icon otherwise. The
 * last one created is the one that getInstance returns.
 */
public class IconPreview {

    private static IconPreview sInstance;
    private final Context mContext;

    public IconPreview(Context context) {
        mContext = context.getApplicationContext();
        sInstance = this;
    }

    public static IconPreview getInstance() {
        return sInstance;
    }

    public Drawable getIcon(JunkInfo info) {
        if (info.getPackageName() != null) {
            try {
                return mContext.getPackageManager().getApplicationIcon(info.getPackageName());
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed: falls through to the plain icon.
            }
        }
        return mContext.getDrawable(R.drawable.ic_junk_file);
    }
}
