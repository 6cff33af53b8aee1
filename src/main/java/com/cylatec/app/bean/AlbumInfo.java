package com.cylatec.app.bean;

/**
 * A local video folder in the video chooser: cover video path, folder name, count text and whether
 * it is the folder shown now.
 */
public class AlbumInfo {
    private String icon;
    private String name;
    private String remark;
    private boolean selected;

    public AlbumInfo(String icon, String name, String remark, boolean selected) {
        this.icon = icon;
        this.name = name;
        this.remark = remark;
        this.selected = selected;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
