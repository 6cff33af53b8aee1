/*
 * Wraps one page of uploaded songs in a data list, laid out like the library page but with upload
 * fields in place of the library ones. Each field has a getter and a setter, and unset strings
 * read as null.
 */
package com.cylatec.app.bean.music;

import java.util.List;

/**
 * One page of the music the user uploaded (music/myMusic).
 */
public class MyMusicResult {
    /**
     * A missing list reads as null, not empty, so guard before looping.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** An uploaded song; crop_url is set once it was cut. Also carries the row's local flags. */
    public static class DataBean {
        /**
         * id is an int while uid is text, so compare each in its own type.
         */
        private int id;
        private String uid;
        private String cat;
        private String title;
        private String url;
        /**
         * hash is a single string here, unlike the two separate hash fields of a library song.
         */
        private String hash;
        private String dateline;
        /**
         * crop and crop_url are separate fields; check crop_url itself before using the cut file,
         * since crop alone does not supply its address.
         */
        private String crop;
        private String crop_url;
        /**
         * per_id and state are stored as received; nothing in the class checks or converts them.
         */
        private String per_id;
        private String state;
        private String thumb;
        /**
         * Selection and playback flags are set independently per row, and neither defaults to
         * true.
         */
        private boolean choosed;
        private boolean playMusic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCat() {
            return cat;
        }

        public void setCat(String cat) {
            this.cat = cat;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getCrop() {
            return crop;
        }

        public void setCrop(String crop) {
            this.crop = crop;
        }

        public String getCrop_url() {
            return crop_url;
        }

        public void setCrop_url(String crop_url) {
            this.crop_url = crop_url;
        }

        public String getPer_id() {
            return per_id;
        }

        public void setPer_id(String per_id) {
            this.per_id = per_id;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public boolean isPlayMusic() {
            return playMusic;
        }

        public void setPlayMusic(boolean playMusic) {
            this.playMusic = playMusic;
        }
    }
}
