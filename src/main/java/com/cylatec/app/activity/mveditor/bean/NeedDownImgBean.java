package com.cylatec.app.activity.mveditor.bean;

/**
 * An edited MV image that must be downloaded into the work's images folder under the given file
 * name.
 */
public class NeedDownImgBean {
    private String imgUrl;
    private String name;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
