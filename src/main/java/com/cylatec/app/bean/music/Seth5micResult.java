package com.cylatec.app.bean.music;

/**
 * Result of setting a work's music (seth5mic) when it is not a plain string: data "delete" means
 * the music was removed.
 */
public class Seth5micResult {
    private String data;

    public String getData() {
        return data;
    }
}
