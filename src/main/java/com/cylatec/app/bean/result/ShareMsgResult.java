package com.cylatec.app.bean.result;

/**
 * A work's share card (getShareMsg, or built from a work row): title, description and cover image.
 */
public class ShareMsgResult {
    private String title;
    private String desc;
    private String wximg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getWximg() {
        return wximg;
    }

    public void setWximg(String wximg) {
        this.wximg = wximg;
    }
}
