package com.cylatec.app.bean;

/**
 * Result of toggling the like on a collection: reward 1 liked, otherwise not.
 */
public class HomeCollectRewardBean {
    private int reward;

    public int getReward() {
        return reward;
    }
}
