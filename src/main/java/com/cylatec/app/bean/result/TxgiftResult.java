package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of giftLog: one page of gifts guests sent to a work.
 */
public class TxgiftResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A gift. hide 1 means it is hidden on the work.
     */
    public static class DataBean {
        private String id;
        private String headimg;
        private String nickname;
        private String gift;
        private String num;
        private String total;
        private String create_time;
        private int hide;

        public String getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getGift() {
            return gift;
        }

        public String getNum() {
            return num;
        }

        public String getTotal() {
            return total;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getHide() {
            return hide;
        }
    }
}
