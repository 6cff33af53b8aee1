package com.cylatec.app.bean.result;

/**
 * Withdrawal info of a work (infoWithdrawal, re-parsed from its Object payload): the balance as
 * text, the count of failed payouts, and the work.
 */
public class InfoDrawalResult {
    private SceneBean scene;
    private String kcount;
    private int cash_error;

    public SceneBean getScene() {
        return scene;
    }

    public String getKcount() {
        return kcount;
    }

    public int getCash_error() {
        return cash_error;
    }

    /**
     * The work with the bound WeChat account and the last withdrawal phone and name.
     */
    public static class SceneBean {
        private String title;
        private String bind_headimg;
        private String bind_nickname;
        private String cash_tel;
        private String name;

        public String getTitle() {
            return title;
        }

        public String getBind_headimg() {
            return bind_headimg;
        }

        public String getBind_nickname() {
            return bind_nickname;
        }

        public String getCash_tel() {
            return cash_tel;
        }

        public String getName() {
            return name;
        }
    }
}
