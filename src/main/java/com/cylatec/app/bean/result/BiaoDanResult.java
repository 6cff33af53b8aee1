package com.cylatec.app.bean.result;

/**
 * One title/value entry of a form submission; a submission's content is a JSON array of these.
 */
public class BiaoDanResult {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
