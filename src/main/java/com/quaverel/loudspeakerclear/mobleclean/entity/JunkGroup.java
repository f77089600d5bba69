package com.quaverel.loudspeakerclear.mobleclean.entity;

import com.quaverel.loudspeakerclear.mobleclean.scannerback.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of junk; type is also the group's position in the list.
 */
public class JunkGroup implements MultiItemEntity {
    public static final int TYPE_CACHE = 0;
    public static final int TYPE_APK = 1;
    public static final int TYPE_LOG = 2;
    public static final int TYPE_TMP = 3;

    private final int type;
    private final String name;
    private final int icon;
    private List<JunkInfo> children = new ArrayList<>();
    private String totalSize = "";
    private boolean loading;
    private boolean checked = true;

    public JunkGroup(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public List<JunkInfo> getChildren() {
        return children;
    }

    public void setChildren(List<JunkInfo> children) {
        this.children = children;
    }

    public String getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(String totalSize) {
        this.totalSize = totalSize;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
