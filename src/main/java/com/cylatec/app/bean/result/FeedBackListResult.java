package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of getFeedbackList: the total count and one page of feedback messages.
 */
public class FeedBackListResult {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message. is_admin 1 is a reply, 2 the user's own; file holds comma-separated image urls.
     */
    public static class DataBean {
        private String content;
        private String create_time;
        private int is_admin;
        private String file;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getIs_admin() {
            return is_admin;
        }

        public String getFile() {
            return file;
        }
    }
}
