package com.quaverel.loudspeakerclear.mobleclean.entity;

/**
 * One junk entry: a file, or an app's cache folder (then packageName names the app).
 */
public class JunkInfo {
    private final String name;
    private final String path;
    private final long size;
    private final String packageName;
    private boolean checked = true;

    public JunkInfo(String name, String path, long size, String packageName) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
