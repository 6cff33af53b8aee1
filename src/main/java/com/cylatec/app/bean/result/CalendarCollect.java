package com.cylatec.app.bean.result;

/**
 * Payload of the calendar collect call: status is the day's new collect flag (1 = collected).
 */
public class CalendarCollect {
    private int status;

    public int getStatus() {
        return status;
    }
}
