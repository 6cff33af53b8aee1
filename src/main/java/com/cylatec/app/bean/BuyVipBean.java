package com.cylatec.app.bean;

/**
 * The H5 "cylatecNativeVipBuy" message: cat is "geren", "shangjia", "kaquan" or empty.
 */
public class BuyVipBean {
    private String cat;

    public String getCat() {
        return cat;
    }
}
