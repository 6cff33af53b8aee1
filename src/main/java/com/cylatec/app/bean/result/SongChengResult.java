package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of songcheng: a work's personalised invitations (送呈) and the domain and scene code their
 * links are built from.
 */
public class SongChengResult {
    private String domain;
    private String scenecode;
    private DataBeanX data;

    public String getDomain() {
        return domain;
    }

    public String getScenecode() {
        return scenecode;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * One page of invitations.
     */
    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * An invitation: guest name, phrase and style number.
         */
        public static class DataBean {
            private int id;
            private String name;
            private String content;
            private int style;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public int getStyle() {
                return style;
            }
        }
    }
}
