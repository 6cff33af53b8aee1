package com.cylatec.app.bean;

import java.util.List;

/**
 * Filter options of the template search (template/getParam): the image-count choices.
 */
public class GetParamBean {
    private List<ResBean> res;

    public List<ResBean> getRes() {
        return res;
    }

    /** One image-count choice; selected is 1 when chosen, 2 otherwise. */
    public static class ResBean {
        private int id;
        private String val;
        private String event;
        private int selected;

        public int getId() {
            return id;
        }

        public String getVal() {
            return val;
        }

        public String getEvent() {
            return event;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
