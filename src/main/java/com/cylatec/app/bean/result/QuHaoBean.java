package com.cylatec.app.bean.result;

/**
 * A phone area code choice: country name, code such as "+86", and an optional flag image.
 */
public class QuHaoBean {
    private String country;
    private String bianMa;
    private String guoQi;

    public QuHaoBean(String country, String bianMa) {
        this.country = country;
        this.bianMa = bianMa;
    }

    public String getCountry() {
        return country;
    }

    public String getBianMa() {
        return bianMa;
    }

    public String getGuoQi() {
        return guoQi;
    }
}
