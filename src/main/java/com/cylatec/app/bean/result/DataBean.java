package com.cylatec.app.bean.result;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a banner (ImageAdapter, ImageNormalAdapter): a remote picture in imageUrl, or, when
 * imageUrl is empty, a bundled drawable in imageRes.
 */
public class DataBean {
    public int imageRes;
    public String imageUrl;

    private DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Pages for the home banner, one per banner and in the same order, so a click position indexes
     * the given list. A null list gives no pages.
     */
    public static List<DataBean> getHeaderBannerData(List<HomeTemPlateResult.BannerBean> beans) {
        List<DataBean> list = new ArrayList<>();
        if (beans == null) {
            return list;
        }
        for (HomeTemPlateResult.BannerBean bean : beans) {
            list.add(new DataBean(bean.getImgUrl()));
        }
        return list;
    }

    /**
     * Pages for the works banner, one per banner and in the same order. A null list gives no pages.
     */
    public static List<DataBean> getWorkHeaderBannerData(List<WorkResultNew.BannerBean> beans) {
        List<DataBean> list = new ArrayList<>();
        if (beans == null) {
            return list;
        }
        for (WorkResultNew.BannerBean bean : beans) {
            list.add(new DataBean(bean.getImgUrl()));
        }
        return list;
    }
}
