package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of userUv and likeList: a work's visitor or like totals and one page of entries.
 */
public class VisitorResult {
    private String title;
    private int total;
    private int todayUv;
    private int likeCount;
    private int todayLike;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getTodayUv() {
        return todayUv;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getTodayLike() {
        return todayLike;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A visitor or like; times are seconds. openid and scode open the visitor's detail.
     */
    public static class DataBean {
        private String headimgurl;
        private String nickname;
        private int count;
        private long updateTime;
        private long createTime;
        private String openid;
        private String scode;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getOpenid() {
            return openid;
        }

        public String getScode() {
            return scode;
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
