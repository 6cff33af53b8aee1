/*
 * Read-only payment payload whose unset fields are null, so which group of fields is non-null
 * shows which payment kind the server sent.
 */
package com.cylatec.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment order from the server: the WeChat Pay request fields, or in data the Alipay order string.
 */
public class PayInfoBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String data;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getData() {
        return data;
    }
}
