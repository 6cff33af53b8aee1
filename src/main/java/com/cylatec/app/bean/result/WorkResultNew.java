/*
 * Holds the works page reply in three levels. The outer object has the banners and one ListBean,
 * the ListBean has the total and one page of DataBean entries, and each DataBean wraps a WorkBean.
 * A list entry and its work are kept apart: DataBean carries the entry's own id, the work id, the
 * kind and the time, while the work's content and state sit in WorkBean. Only WorkBean has
 * setters, so the title, images, unread counts, render state and video urls can be changed in
 * place while the entries themselves stay as received.
 */
package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of workRecord: the works page's banners and one page of the user's works (scenes and
 * MVs).
 */
public class WorkResultNew {
    private List<BannerBean> banner;
    /**
     * This is a single ListBean, not a List, so the total and the page of entries sit one level
     * below this object.
     */
    private ListBean list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * A banner: imgUrl is its picture, url the web page it opens.
     */
    public static class BannerBean {
        private String imgUrl;
        private String url;
        private String title;
        private String event;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getEvent() {
            return event;
        }
    }

    /**
     * The total number of works and one page of them.
     */
    public static class ListBean {
        /**
         * Counts all of the user's works, while data holds only the current page, so data.size()
         * can be smaller. For example, 45 works in pages of 20 give a last page of 5 entries while
         * total stays 45.
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A list entry: its own id (used for trash actions), the work id, cate (h5, long_page,
         * poster or video), the update time in seconds, and the work.
         */
        public static class DataBean {
            private int id;
            private int work_id;
            private String cate;
            private long update_time;
            private WorkBean work;

            public int getId() {
                return id;
            }

            public int getWork_id() {
                return work_id;
            }

            public String getCate() {
                return cate;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public WorkBean getWork() {
                return work;
            }

            /**
             * The work. pay_cat 1 free, 2 trial, 3 merchant, 4 premium. For MVs: end_up 2 means not
             * all images are replaced, is_hd 1 a paid render whose is_edit is 1 queued, 2 rendering
             * (progress %, hd_time seconds left), 3 done.
             */
            public static class WorkBean {
                private String title;
                private String desc;
                private String cat;
                private String wximg;
                private String thumb;
                private String domain;
                private String scenecode;
                private int pay_cat;
                private int uv;
                private int barrage;
                private int is_give;
                private int new_uv;
                private int new_barrage;
                private int end_up;
                /**
                 * The render fields are read together. For example, is_hd 1 with is_edit 2,
                 * progress 40 and hd_time 90 is a paid render that is 40% done with 90 seconds
                 * left. The same is_hd with is_edit 1 is still queued.
                 */
                private int is_hd;
                private int is_edit;
                private int progress;
                private int hd_time;
                private String video_url;
                private String hdvideo_url;
                private String videoZip;
                private String videocode;

                public String getTitle() {
                    return title;
                }

                /**
                 * Title, wximg and thumb are writable, so these can be replaced on the in-memory
                 * work. Other descriptive fields, such as desc and cat, have no setter and stay as
                 * received.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getCat() {
                    return cat;
                }

                public String getWximg() {
                    return wximg;
                }

                public void setWximg(String wximg) {
                    this.wximg = wximg;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getDomain() {
                    return domain;
                }

                public String getScenecode() {
                    return scenecode;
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
                 * Only this count changes; uv and barrage keep their received values. For example,
                 * setting new_uv to 0 leaves uv as it was.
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

                public int getEnd_up() {
                    return end_up;
                }

                public int getIs_hd() {
                    return is_hd;
                }

                /**
                 * setIs_hd, setIs_edit, setProgress and setHd_time let a caller move one work
                 * through the render states in place. For example, it can set is_edit from 1 to 2
                 * and then raise progress while lowering hd_time.
                 */
                public void setIs_hd(int is_hd) {
                    this.is_hd = is_hd;
                }

                public int getIs_edit() {
                    return is_edit;
                }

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

                public String getVideo_url() {
                    return video_url;
                }

                /**
                 * video_url and hdvideo_url are set independently; setting one never changes the
                 * other.
                 */
                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
                }

                public void setHdvideo_url(String hdvideo_url) {
                    this.hdvideo_url = hdvideo_url;
                }

                public String getVideoZip() {
                    return videoZip;
                }

                public String getVideocode() {
                    return videocode;
                }
            }
        }
    }
}
