package com.cylatec.app.bean;

import java.util.List;

/**
 * Payload of index/businessQuestion: the merchant VIP questions, each with its answer.
 */
public class ShangJiaWenTiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One question and its answer.
     */
    public static class DataBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
