/*
 * Carries a work's withdrawal records as a read-only list; the list may be null.
 */
package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of drawalLog: a work's withdrawal records.
 */
public class TxJiLuResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A withdrawal. state 1 paid, 2 in progress, 4 failed.
     */
    public static class DataBean {
        private int id;
        private String headimg;
        private String nickname;
        /**
         * The amount stays text, so any sum needs parsing first.
         */
        private String money;
        private String create_time;
        /**
         * Only 1, 2 and 4 are described; 0 is what an absent key leaves, and other values such as
         * 3 have no stated meaning.
         */
        private int state;

        public int getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getState() {
            return state;
        }
    }
}
