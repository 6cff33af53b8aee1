/*
 * Holds one page of a home collection's templates as beans that callers only read, since no type
 * here has setters or constructors; the list and each String field may be null when a value is
 * missing, and the int counts then read as 0.
 */
package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of collectionList: one page of the templates in a home collection.
 */
public class HomeCollectListResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A template. price is text ("0" free, "20" limited-time, other positive values VIP).
     */
    public static class DataBean {
        private String title;
        private String desc;
        /**
         * Spelled mobileThumb here, while the template beans of homeTemplate and searchTemplate
         * use mobile_thumb.
         */
        private String mobileThumb;
        private int img_num;
        private int make_num;
        private String price;
        private String leixing;
        private String scenecode;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getMobileThumb() {
            return mobileThumb;
        }

        public int getImg_num() {
            return img_num;
        }

        public int getMake_num() {
            return make_num;
        }

        public String getPrice() {
            return price;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getScenecode() {
            return scenecode;
        }
    }
}
