// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served by Maven Central): only the members
// this app calls, plus the format methods DateWheelLayout uses.
package com.github.gzuliyujiang.wheelpicker.impl;

/** Labels the wheels' numbers with their Chinese unit: 2021年, 3月, 5日. */
public class UnitDateFormatter {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
