package com.cylatec.app.bean.result;

/**
 * Payload of drawalDetailGET: why a withdrawal failed, and the phone and name it was made with.
 */
public class DrawalDetailResult {
    private String remark;
    private String cash_tel;
    private String name;

    public String getRemark() {
        return remark;
    }

    public String getCash_tel() {
        return cash_tel;
    }

    public String getName() {
        return name;
    }
}
