package com.cylatec.app.bean;

/**
 * Text cut to a length limit, with its weighted character count.
 */
public class StringBean {
    private String content;
    private int count;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
