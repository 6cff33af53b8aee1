package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of cardList: one page of the user's coupons, the counts per state, and the free-card
 * offer.
 */
public class CouponResult {
    private FreecardBean freecard;
    private ListBean list;
    private int unused;
    private int used;
    private int timeout;

    public FreecardBean getFreecard() {
        return freecard;
    }

    public ListBean getList() {
        return list;
    }

    public int getUnused() {
        return unused;
    }

    public int getUsed() {
        return used;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Free-card offer: state 1 means it can be claimed.
     */
    public static class FreecardBean {
        private int state;

        public int getState() {
            return state;
        }
    }

    /**
     * One page of coupons.
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A coupon. cat is its kind, transfer 2 means it can be given away, and
         * end_time/update_time are seconds as text (an end_time starting with "999" means no
         * expiry).
         */
        public static class DataBean {
            private int id;
            private int cat;
            private String title;
            private String end_time;
            private String update_time;
            private int transfer;

            public int getId() {
                return id;
            }

            public int getCat() {
                return cat;
            }

            public String getTitle() {
                return title;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public int getTransfer() {
                return transfer;
            }
        }
    }
}
