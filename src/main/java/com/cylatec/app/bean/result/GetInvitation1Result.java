package com.cylatec.app.bean.result;

import java.util.List;

/**
 * Payload of getInvitation1: suggested share texts.
 */
public class GetInvitation1Result {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
