/*
 * Both classes implement Serializable so a ShareBean can go into an Intent extra with its nested
 * info intact; the setters let code build one locally instead of parsing it.
 */
package com.cylatec.app.bean;

import java.io.Serializable;

/**
 * Share request shown by the share dialogs. The H5 page sends it as JSON
 * ({"type":"share","shareInfo":{...}}) and screens pass it in the "shareBean" extra.
 */
public class ShareBean implements Serializable {
    /**
     * type has a setter but no getter, so nothing reads it through this class.
     */
    private String type;
    private ShareInfoBean shareInfo;

    public void setType(String type) {
        this.type = type;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * Must stay Serializable: the outer bean holds it as a field, and serializing the outer bean
     * fails on a non-serializable member.
     */
    public static class ShareInfoBean implements Serializable {
        private String title;
        private String desc;
        private String thumb;
        private String url;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
