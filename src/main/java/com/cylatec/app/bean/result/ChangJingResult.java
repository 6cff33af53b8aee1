package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of getChangjing: the template scenes, each with its styles.
 */
public class ChangJingResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A scene. choosed is local selection state; id 0 with a null style list is the "全部" entry the
     * filter screen adds.
     */
    public static class DataBean {
        private int id;
        private String title;
        private String event;
        private List<StyleBean> style;
        private boolean choosed;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEvent() {
            return event;
        }

        public List<StyleBean> getStyle() {
            return style;
        }

        public void setStyle(List<StyleBean> style) {
            this.style = style;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        /**
         * A style within a scene. choosed is local selection state.
         */
        public static class StyleBean {
            private int id;
            private String title;
            private String event;
            private boolean choosed;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getEvent() {
                return event;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
