package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of msg: one page of messages left on a work (barrage, form submissions or RSVP replies,
 * by cat).
 */
public class DanMuResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message. For a form submission, content is a JSON array of BiaoDanResult.
     */
    public static class DataBean {
        private int id;
        private String headimg;
        private String nickname;
        private String name;
        private String tel;
        private String num;
        private String nan;
        private String content;
        private String create_time;
        private String time;

        public int getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getNum() {
            return num;
        }

        public String getNan() {
            return nan;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTime() {
            return time;
        }
    }
}
