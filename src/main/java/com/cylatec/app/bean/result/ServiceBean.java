package com.cylatec.app.bean.result;

/**
 * Payload of cservice: data is the customer-service QR code image url.
 */
public class ServiceBean {
    private String data;

    public String getData() {
        return data;
    }
}
