/*
 * Holds the home tab's content in four independent lists that callers only read: banners for the
 * top carousel, category shortcuts, collection cards and template sections, each section carrying
 * the filter values it opens and its own template beans. Banner pages are built from getBanner by
 * DataBean.getHeaderBannerData, which keeps the order, so a page position indexes this list. No
 * setters exist, and any list may be null when absent.
 */
package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of homeTemplate: the home tab's banners, category shortcuts, collections and template
 * sections.
 */
public class HomeTemPlateResult {
    /**
     * May be null; DataBean.getHeaderBannerData turns null into an empty page list, but direct
     * readers must check for it.
     */
    private List<BannerBean> banner;
    private List<TopCatBean> topCat;
    private List<CollectionBean> collection;
    private List<TemplateBean> template;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TopCatBean> getTopCat() {
        return topCat;
    }

    public List<CollectionBean> getCollection() {
        return collection;
    }

    public List<TemplateBean> getTemplate() {
        return template;
    }

    /**
     * A banner: imgUrl is its picture; type "webview" opens url, type "native" names a screen in
     * url.
     */
    public static class BannerBean {
        private int id;
        private String imgUrl;
        /**
         * The meaning of url depends on this value, so a handler must branch on type before using
         * url; a type other than the two described gives url no stated meaning.
         */
        private String type;
        private String url;
        private String title;
        private String event;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getType() {
            return type;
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
     * A category shortcut; changjing is the scene id for the filter screen ("mv" for the MV tab).
     */
    public static class TopCatBean {
        private String imgUrl;
        private String title;
        private int hot;
        /**
         * Text rather than a number because it can hold "mv"; Integer.parseInt would throw
         * NumberFormatException on that value, unlike the int ids of ChangJingResult scenes.
         */
        private String changjing;
        private String event;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getHot() {
            return hot;
        }

        public String getChangjing() {
            return changjing;
        }

        public String getEvent() {
            return event;
        }
    }

    /**
     * A collection card; banner is its picture.
     */
    public static class CollectionBean {
        private int id;
        private String banner;
        private String title;
        private String event;

        public int getId() {
            return id;
        }

        public String getBanner() {
            return banner;
        }

        public String getTitle() {
            return title;
        }

        public String getEvent() {
            return event;
        }
    }

    /**
     * A template section: its heading, the filter it opens (url) and its templates.
     */
    public static class TemplateBean {
        private String title;
        private String subTitle;
        private String event;
        /**
         * An object of filter values rather than a link string; like the other fields it may be
         * null.
         */
        private UrlBean url;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getEvent() {
            return event;
        }

        public UrlBean getUrl() {
            return url;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Filter values handed to the filter screen as string extras.
         */
        public static class UrlBean {
            private String leixing;
            private String changjing;
            /**
             * All five values are Strings, so price and order stay text even when they look
             * numeric, and each may be null if its key is absent.
             */
            private String price;
            private String order;
            private String cat;

            public String getLeixing() {
                return leixing;
            }

            public String getChangjing() {
                return changjing;
            }

            public String getPrice() {
                return price;
            }

            public String getOrder() {
                return order;
            }

            public String getCat() {
                return cat;
            }
        }

        /**
         * A template. price is text ("0" free, "20" limited-time, other positive values VIP).
         */
        public static class DataBean {
            private String title;
            private String desc;
            /**
             * Spelled mobile_thumb, matching SearchTemplateResult and differing from the
             * mobileThumb of HomeCollectListResult.
             */
            private String mobile_thumb;
            private int img_num;
            private int make_num;
            /**
             * Kept as text while img_num and make_num are ints; telling free, limited-time and VIP
             * apart needs a string check or a parse, and a null price fits none of the listed
             * classes.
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
