/*
 * Shared constants for BaseActivity and related screens: intent extra keys, request and permission
 * codes, upload size limits and image dimensions.
 */
package com.cylatec.app;

public class Constants {

    public static final String KEY_CHOOSED_MUSIC = "choosed_music_item";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final int MESSAGE_TYPE_LOGIN_RESULT = 1000;

    public static final String PACKAGE_NAME_CYLATEC_MV = "com.cylatec.mv";

    public static final String TAG = "CylatecApp";

    public static final int REQUEST_QQ_SHARE = 80001;
    public static final int REQUEST_QZONE_SHARE = 80002;
    public static final int REQUEST_OLD_SHARE = 80003;
    public static final int REQUEST_API = 80000;

    public static final int PERMISSIONS_REQUEST_STORAGE = 1;

    public static final int PERMISSIONS_CALL_PHONE = 2;

    public static final int PERMISSIONS_CALL_CAMERA = 3;

    /**
     * Request code for both music pickers in BaseActivity.
     */
    public static final int REQUEST_KEY_CHOOSE_MUSIC = 11;

    /**
     * Megabytes; BaseActivity converts it to bytes before comparing file sizes.
     */
    public static final int LIMIT_MUSIC_FILE_SIZE = 60;

    /**
     * Width and height given to Tiny when a picked image needs zoom.
     */
    public static final int SHARE_LIMIT_PIC_WIDRH = 375;
    public static final int SHARE_LIMIT_PIC_HEIGHT = 375;

    public static class ShowMsgActivity {
        public static final String STitle = "showmsg_title";
        public static final String SMessage = "showmsg_message";
        public static final String BAThumbData = "showmsg_thumb_data";
    }


    public static final String host = "https://h5.app.example";

    /**
     * 最大分享图片大小
     */
    public static final int THUMB_SIZE = 200;

    /**
     * Crop output size for the picture selector and the bounds for Compressor when no zoom is
     * needed.
     */
    public static final int MAX_PIC_WIDTH = 3000;

    public static final int MAX_PIC_HEIGHT = 2000;

}
