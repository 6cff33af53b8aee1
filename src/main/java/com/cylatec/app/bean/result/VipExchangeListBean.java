package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of exchangeList: the user's redeemed VIP codes.
 */
public class VipExchangeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A redeemed code and when it was redeemed.
     */
    public static class DataBean {
        private String code;
        private String update_time;

        public String getCode() {
            return code;
        }

        public String getUpdate_time() {
            return update_time;
        }
    }
}
