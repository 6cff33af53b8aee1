/*
 * Holds one page of MV templates as parsed from a response: a notice string and a list of
 * ShortListBean entries. Each entry has only getters except defaultPlay, the one field with a
 * setter, so a screen can flag which template plays by default without changing the other parsed
 * values.
 */
package com.cylatec.app.activity.mveditor.bean;

import java.util.List;

/**
 * One page of MV templates with the notice shown above the list.
 */
public class MvTplBean {
    private String notice;
    /**
     * Has no default value: stays null unless filled in from the parsed data.
     */
    private List<ShortListBean> shortList;

    public String getNotice() {
        return notice;
    }

    public List<ShortListBean> getShortList() {
        return shortList;
    }

    public static class ShortListBean {
        private int id;
        private String title;
        private String cover;
        private String videoUrl;
        private String zip;
        /** Length in seconds. */
        private int time;
        private String repText;
        private String repImg;
        private String hotVal;
        /**
         * No constructor sets it here; it is false until setDefaultPlay is called or parsed data
         * sets it.
         */
        private boolean defaultPlay;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getZip() {
            return zip;
        }

        public int getTime() {
            return time;
        }

        public String getRepText() {
            return repText;
        }

        public String getRepImg() {
            return repImg;
        }

        public String getHotVal() {
            return hotVal;
        }

        public boolean isDefaultPlay() {
            return defaultPlay;
        }

        public void setDefaultPlay(boolean defaultPlay) {
            this.defaultPlay = defaultPlay;
        }
    }
}
