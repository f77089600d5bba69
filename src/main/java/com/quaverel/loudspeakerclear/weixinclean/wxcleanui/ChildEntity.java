package com.quaverel.loudspeakerclear.weixinclean.wxcleanui;

/**
 * One listed file: its path and whether it is checked.
 */
public class ChildEntity {
    private String path;
    private boolean check;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
