package com.cylatec.app.bean.result;

/**
 * Payload of shareApp: the invite-friends share card.
 */
public class ShareResult {
    private ShareInfoBean share_info;

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    /**
     * Title, description, link and thumbnail of the share card.
     */
    public static class ShareInfoBean {
        private String title;
        private String desc;
        private String url;
        private String thumb;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
