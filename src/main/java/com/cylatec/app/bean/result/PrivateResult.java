package com.cylatec.app.bean.result;

/**
 * Payload of scenePwd: a work's access protection. state 1 means it is set; cat 1 is a password,
 * otherwise a question and answer; style is the chosen style "1" to "3".
 */
public class PrivateResult {
    private int state;
    private int cat;
    private String pwd;
    private String ask;
    private String result;
    private String style;

    public int getState() {
        return state;
    }

    public int getCat() {
        return cat;
    }

    public String getPwd() {
        return pwd;
    }

    public String getAsk() {
        return ask;
    }

    public String getResult() {
        return result;
    }

    public String getStyle() {
        return style;
    }
}
