package com.cylatec.app.activity.mveditor.bean;

/**
 * Order details for paying an MV work: the work, prices, VIP flag and the user's coupon count.
 */
public class MvPayInfoBean {
    private String thumb;
    private String name;
    private String create_time;
    private String price;
    private String old_price;
    private int is_vip;
    private int card;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPrice() {
        return price;
    }

    public String getOld_price() {
        return old_price;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getCard() {
        return card;
    }
}
