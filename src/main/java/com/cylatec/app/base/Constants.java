package com.cylatec.app.base;

/**
 * Process-wide state that screens and dialogs share while the app runs. Nothing here is saved:
 * every value starts again from its default when the process starts.
 */
public class Constants {

    /**
     * Set once a "log in again" reply has been handled, so that only the first of several such
     * replies clears the login and opens the login screen. Cleared when user info loads again.
     */
    public static boolean isReLogin = false;

    /**
     * The holiday theme of the coupon banner ("christmas"), or empty for the default theme.
     */
    public static String holiday = "";

    /**
     * End of the coupon just received, in seconds since the epoch.
     */
    public static long end_time = 0;

    /**
     * When the invite text was last fetched, in milliseconds since the epoch (0: never).
     */
    public static long invite_text_get_time = 0;

    /**
     * Set once the 10-yuan coupon offer has been shown in this run.
     */
    public static boolean is10QuanDialogShow = false;

    /**
     * True while a ToastDialog is on screen.
     */
    public static boolean isToastDialogShow = false;

    /**
     * Tells what the pending WeChat authorization is for: true for a login started on the login
     * screen, false for the withdrawal authorization.
     */
    public static boolean isWxLogin = false;

    /**
     * True when the payment under way is for an MV work rather than a membership.
     */
    public static boolean mvBuy = false;

    /**
     * How many coupon countdown dialogs have been opened since the offer dialog last reset it.
     */
    public static int quanDialogShow10 = 0;

    /**
     * Length in seconds of the MV scene being edited, as the scene data gives it (a number in a
     * String).
     */
    public static String seconds = "0";

    /**
     * Membership type chosen on the purchase screen (0: none, outside that screen).
     */
    public static int vipType = 0;
}
