package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of useCardList(New): the works a coupon can be applied to.
 */
public class CouponWorkResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A work; cat is h5, long_page, poster or video. choosed is local selection state.
     */
    public static class DataBean {
        private int id;
        private String cat;
        private String title;
        private String thumb;
        private String wximg;
        private String update_time;
        private boolean choosed;

        public int getId() {
            return id;
        }

        public String getCat() {
            return cat;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getWximg() {
            return wximg;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
