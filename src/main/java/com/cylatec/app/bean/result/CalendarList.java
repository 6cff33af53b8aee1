package com.cylatec.app.bean.result;

/**
 * One day of the auspicious-day calendar. day is the day of month as text; jiaqu, dinghun, caili
 * and naxu are the rating codes "1" to "3" of the four wedding matters.
 */
public class CalendarList {
    private String id;
    private String day;
    private int isLuckyDay;
    private int isCollect;
    private String yangli;
    private String nlmonth;
    private String nlday;
    private String week;
    private String jiaqu;
    private String dinghun;
    private String caili;
    private String naxu;

    public String getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public int getIsLuckyDay() {
        return isLuckyDay;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getYangli() {
        return yangli;
    }

    public String getNlmonth() {
        return nlmonth;
    }

    public String getNlday() {
        return nlday;
    }

    public String getWeek() {
        return week;
    }

    public String getJiaqu() {
        return jiaqu;
    }

    public String getDinghun() {
        return dinghun;
    }

    public String getCaili() {
        return caili;
    }

    public String getNaxu() {
        return naxu;
    }
}
