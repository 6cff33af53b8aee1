package com.cylatec.app.bean.result;

/**
 * Payload of getUserInfo, also cached as JSON under USERINFO. level: 1 personal, 2 personal VIP, 3
 * merchant, 4 merchant VIP, 5 lifetime personal VIP; end_time is the VIP end in seconds; is_pwd is 1
 * when the account has a password (CommonUtil.isUserSetPwd reads it from USERINFO).
 */
public class UserInfoBean {
    private String tel;
    private String wx_name;
    private String headimg;
    private int card_count;
    private int level;
    private long end_time;
    private int is_pwd;

    public String getTel() {
        return tel;
    }

    public String getWx_name() {
        return wx_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getCard_count() {
        return card_count;
    }

    public int getLevel() {
        return level;
    }

    public long getEnd_time() {
        return end_time;
    }
}
