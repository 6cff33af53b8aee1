package com.cylatec.app.bean.result;

/**
 * Payload of the no-argument get10Quan: the current holiday theme key, stored as HOLIDAY.
 */
public class Card10Result2 {
    private String holiday;

    public String getHoliday() {
        return holiday;
    }
}
