package com.cylatec.app.activity.daping.bean;

/**
 * A large-screen background template as its lists show it: picture, name and how many made one.
 */
public class DpCollectBean {
    private String img;
    private String name;
    private String useNum;

    public DpCollectBean(String img, String name, String useNum) {
        this.img = img;
        this.name = name;
        this.useNum = useNum;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUseNum() {
        return useNum;
    }
}
