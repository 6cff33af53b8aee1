/*
 * Holds a banner page reply: one header (BannerBean), a page-level event name, and a list of
 * sections. Each section (TemplateBean) carries its own event, the filter for its "all" button
 * (UrlBean) and its templates (DataBean). The classes have getters only, so app code reads them
 * but never changes them. Every field is a reference with no initial value, so a getter returns
 * null for any field the reply did not fill; lists are null rather than empty in that case.
 */
package com.cylatec.app.bean;

import java.util.List;

/**
 * A themed banner page (home/bannerInfo): header colours and images, the analytics event, and its
 * template sections.
 */
public class BannerInfo {
    private BannerBean banner;
    /**
     * The page's own event, apart from the per-section event in TemplateBean.
     */
    private String event;
    /**
     * Null, not an empty list, when the reply has no sections.
     */
    private List<TemplateBean> template;

    public BannerBean getBanner() {
        return banner;
    }

    public String getEvent() {
        return event;
    }

    public List<TemplateBean> getTemplate() {
        return template;
    }

    public static class BannerBean {
        /** Background colour, "#RRGGBB" or "#AARRGGBB". */
        private String color;
        private String bg_img;
        private String bg_img1;

        public String getColor() {
            return color;
        }

        public String getBg_img() {
            return bg_img;
        }

        public String getBg_img1() {
            return bg_img1;
        }
    }

    /** One section of templates, with the filter its "all" button opens. */
    public static class TemplateBean {
        private String title;
        private String subTitle;
        private String nameImg;
        private String event;
        /**
         * Its values are passed to the filter screen, not used to filter here.
         */
        private UrlBean url;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getNameImg() {
            return nameImg;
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

        /** A template: price "0" free, "20" limited-time, other positive prices VIP. */
        public static class DataBean {
            private String scenecode;
            private String title;
            private String desc;
            private String mobile_thumb;
            /**
             * Held as text, so the free, limited-time and VIP cases are told apart by string, such
             * as "0" or "20".
             */
            private String price;
            /** "h5", "long_page" or "poster". */
            private String leixing;

            public String getScenecode() {
                return scenecode;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getMobile_thumb() {
                return mobile_thumb;
            }

            public String getPrice() {
                return price;
            }

            public String getLeixing() {
                return leixing;
            }
        }

        /** Filter values handed to the template filter screen. */
        public static class UrlBean {
            /**
             * Every filter value is a String, handed on as it came in the reply.
             */
            private String leixing;
            private String changjing;
            private String price;
            private String order;
            private String keywords;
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

            public String getKeywords() {
                return keywords;
            }

            public String getCat() {
                return cat;
            }
        }
    }
}
