/*
 * Holds a page of the user's MV works, each a DataBean with media urls, timing values and state
 * codes. Setters exist only for title, thumb, hdvideo_url, is_edit, progress and hd_time; the
 * remaining fields have getters only.
 */
package com.cylatec.app.activity.mveditor.bean;

import java.util.List;

/**
 * One page of the user's MV works (mv/myVideo) with their render and payment state.
 */
public class MyVideoBean {
    /**
     * Null until filled from parsed data; there is no empty default list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String thumb;
        /** Length in seconds. */
        private double time;
        /** Creation time in seconds. */
        private double create_time;
        private String zip;
        private String videocode;
        private String video_url;
        private String hdvideo_url;
        /** 2 = not paid. */
        private int end_up;
        /** 1 = paid. */
        private int is_hd;
        /** 1 queued, 2 rendering, 3 done. */
        private int is_edit;
        /**
         * No range or unit is stated here; it is updated through setProgress.
         */
        private int progress;
        /** Expected render wait in seconds. */
        private int hd_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public double getTime() {
            return time;
        }

        public double getCreate_time() {
            return create_time;
        }

        public String getZip() {
            return zip;
        }

        public String getVideocode() {
            return videocode;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getHdvideo_url() {
            return hdvideo_url;
        }

        public void setHdvideo_url(String hdvideo_url) {
            this.hdvideo_url = hdvideo_url;
        }

        public int getEnd_up() {
            return end_up;
        }

        public int getIs_hd() {
            return is_hd;
        }

        public int getIs_edit() {
            return is_edit;
        }

        /**
         * One of the few setters, so the render state of a loaded work can change in place without
         * reloading the page.
         */
        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getHd_time() {
            return hd_time;
        }

        public void setHd_time(int hd_time) {
            this.hd_time = hd_time;
        }
    }
}
