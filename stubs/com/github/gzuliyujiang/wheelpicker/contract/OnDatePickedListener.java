// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served by Maven Central): only the members
// this app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the date confirmed in a DatePicker; month is 1 to 12. */
public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
