package com.cylatec.app.bean.result;

/**
 * Coupon-pack offer (getCard10 / get10Quan): the prompt title, the activity category it belongs to,
 * and, once claimed, the card_10 flag, amount and end time (seconds).
 */
public class Card10Result {
    private String title;
    private int activity_cate;
    private boolean card_10;
    private long end_time;
    private int amount;

    public String getTitle() {
        return title;
    }

    public int getActivity_cate() {
        return activity_cate;
    }

    public boolean isCard_10() {
        return card_10;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getAmount() {
        return amount;
    }
}
