package com.cylatec.app.bean;

/**
 * Result of "make now" on a template (makeMobileScene): data is the new scene id, or "no" (work
 * limit reached, cat names the VIP kind to buy), "openFoot" or "authBusiness".
 */
public class LiJiMakeBean {
    private String data;
    private String cat;

    public String getData() {
        return data;
    }

    public String getCat() {
        return cat;
    }
}
