package com.cylatec.app.bean;

import java.util.List;

/**
 * Ready-made phrases for the invitation's "song cheng" (send-off) text.
 */
public class SongChengBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
