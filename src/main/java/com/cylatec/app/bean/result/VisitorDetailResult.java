package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of userVisitor: one page of a single visitor's views of a work.
 */
public class VisitorDetailResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A view: the visitor, which view it was, when (seconds), and who forwarded the work to them.
     */
    public static class DataBean {
        private String headimgurl;
        private String nickname;
        private int count;
        private long update_time;
        private List<FUserInfoBean> f_user_info;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCount() {
            return count;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public List<FUserInfoBean> getF_user_info() {
            return f_user_info;
        }

        /**
         * The first forwarder of the work (who shared it on to this visitor).
         */
        public static class FUserInfoBean {
            private String headimgurl;
            private String nickname;

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
