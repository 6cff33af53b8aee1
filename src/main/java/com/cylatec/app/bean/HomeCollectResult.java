package com.cylatec.app.bean;

/**
 * Header of a template collection (collection/read): texts, images, like count and whether the
 * user liked it (reward 1).
 */
public class HomeCollectResult {
    private String title;
    private String des;
    private String event;
    private String bgImg;
    private String bgImg1;
    private int reward;
    private int rewardNum;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getEvent() {
        return event;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getBgImg1() {
        return bgImg1;
    }

    public int getReward() {
        return reward;
    }

    public int getRewardNum() {
        return rewardNum;
    }
}
