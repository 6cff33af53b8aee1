package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of trading: one page of the user's orders.
 */
public class OrderResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An order: what was bought, when, and the price.
     */
    public static class DataBean {
        private String remark;
        private String create_time;
        private String price;

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getPrice() {
            return price;
        }
    }
}
