/*
 * Describes one work row of the older works list as nested static types. The two outer classes
 * carry no fields of their own, so a row is reached only as WorkResult.ListBean.DataBean. Every
 * field is private and read through a getter. Only new_uv and new_barrage also have setters, so
 * they are the only row values that other code can change once the row is filled.
 */
package com.cylatec.app.bean.result;

/**
 * Payload of myWorks (old works list). Only its row type is used, by WorkAdapter.
 */
public class WorkResult {

    /**
     * Holds the row type.
     */
    public static class ListBean {

        /**
         * A work. pay_cat 1 free, 2 trial, 3 merchant, 4 premium; create_time is seconds; new_uv
         * and new_barrage drive the unread dots.
         */
        public static class DataBean {
            private int id;
            private String title;
            private String desc;
            private String wximg;
            private String cat;
            private String domain;
            private String scenecode;
            /**
             * Seconds, not milliseconds: multiply by 1000 before using it as a java.util.Date or
             * millisecond time. For example, 1700000000 seconds is 1700000000000 ms.
             */
            private long create_time;
            private int pay_cat;
            private int uv;
            private int barrage;
            private int is_give;
            private int new_uv;
            private int new_barrage;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getWximg() {
                return wximg;
            }

            public String getCat() {
                return cat;
            }

            public String getDomain() {
                return domain;
            }

            public String getScenecode() {
                return scenecode;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getPay_cat() {
                return pay_cat;
            }

            public int getUv() {
                return uv;
            }

            public int getBarrage() {
                return barrage;
            }

            public int getIs_give() {
                return is_give;
            }

            public int getNew_uv() {
                return new_uv;
            }

            /**
             * Changes only this in-memory row; the setter just assigns the field and sends nothing
             * back to the server.
             */
            public void setNew_uv(int new_uv) {
                this.new_uv = new_uv;
            }

            public int getNew_barrage() {
                return new_barrage;
            }

            public void setNew_barrage(int new_barrage) {
                this.new_barrage = new_barrage;
            }
        }
    }
}
