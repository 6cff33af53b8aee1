/*
 * Wraps one page of library songs in a data list; each song row mixes server fields with two UI
 * flags. Every field has a getter and a setter, so rows can be edited or built in place. Missing
 * strings read as null and missing ints as 0.
 */
package com.cylatec.app.bean.music;

import java.util.List;

/**
 * One page of the music library (music/getMusicList).
 */
public class MusicListBean {
    /**
     * Null rather than empty when the page carries no list, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A library song, plus the local chosen/playing flags of its row. */
    public static class DataBean {
        /**
         * An absent id reads as 0, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String type;
        private String ttype;
        private String title;
        private String url;
        /**
         * usages and dateline arrive as text, so parse them before any numeric sort or comparison.
         */
        private String usages;
        private String dateline;
        /**
         * The two hash fields are independent strings; either may be null.
         */
        private String qq_hash;
        private String kugou_hash;
        /** 1 = pinned ("hot"). */
        private int is_top;
        /**
         * state is kept as free text; nothing here restricts its values.
         */
        private String state;
        /**
         * choosed and playMusic are set independently; nothing here clears them on other rows, so
         * the caller must keep at most one row marked if that is needed.
         */
        private boolean choosed;
        private boolean playMusic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTtype() {
            return ttype;
        }

        public void setTtype(String ttype) {
            this.ttype = ttype;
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

        public String getUsages() {
            return usages;
        }

        public void setUsages(String usages) {
            this.usages = usages;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getQq_hash() {
            return qq_hash;
        }

        public void setQq_hash(String qq_hash) {
            this.qq_hash = qq_hash;
        }

        public String getKugou_hash() {
            return kugou_hash;
        }

        public void setKugou_hash(String kugou_hash) {
            this.kugou_hash = kugou_hash;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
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
