/*
 * Wraps a page of search matches one level deeper than the home beans: the list object holds the
 * data array, so readers go through getList().getData() and must check both for null. Each
 * template bean has the same fields and names as the home section templates.
 */
package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of searchTemplate: one page of matching templates.
 */
public class SearchTemplateResult {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * One page of templates.
     */
    public static class ListBean {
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
            private String mobile_thumb;
            private int img_num;
            private int make_num;
            /**
             * Text, not a number, so the free, limited-time and VIP classes are told apart from
             * the string; a null price, from an absent key, fits none of them.
             */
            private String price;
            private String leixing;
            private String scenecode;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getMobile_thumb() {
                return mobile_thumb;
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
}
