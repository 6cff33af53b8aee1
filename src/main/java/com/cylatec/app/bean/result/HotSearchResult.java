package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of hotSearch: the hot search words (also cached as JSON by the filter screen).
 */
public class HotSearchResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A hot word and its analytics event.
     */
    public static class DataBean {
        private String name;
        private String event;

        public String getName() {
            return name;
        }

        public String getEvent() {
            return event;
        }
    }
}
