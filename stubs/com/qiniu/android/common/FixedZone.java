// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.common;

/**
 * An upload zone given by its upload hosts ("host" or "host:port"). Uploads go to the first host;
 * the others are not tried.
 */
public class FixedZone {

    /** East China: Qiniu's upload host upload.qiniup.com. */
    public static final FixedZone zone0 = new FixedZone(new String[]{"upload.qiniup.com"});

    private final String upHost;

    public FixedZone(String[] upHosts) {
        if (upHosts == null || upHosts.length == 0 || upHosts[0] == null || upHosts[0].isEmpty()) {
            throw new IllegalArgumentException("FixedZone needs at least one upload host");
        }
        this.upHost = upHosts[0];
    }

    /** The host uploads go to (the first one given); read by UploadManager. */
    public String upHost() {
        return upHost;
    }
}
