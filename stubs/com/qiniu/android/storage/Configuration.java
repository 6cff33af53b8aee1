// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

/** Upload settings: zone, scheme and timeouts. Built with {@link Builder}. */
public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    final FixedZone zone;
    final boolean useHttps;
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder builder) {
        this.zone = builder.zone != null ? builder.zone : FixedZone.zone0;
        this.useHttps = builder.useHttps;
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
    }

    /**
     * Builds a {@link Configuration}. Defaults: https, zone {@link FixedZone#zone0}, 10 s to
     * connect, 60 s for the answer. The resumable-upload settings (version, concurrency, recorder)
     * are accepted and ignored: every file goes in one form upload.
     */
    public static class Builder {

        private FixedZone zone;
        private boolean useHttps = true;
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        /** @param timeout seconds */
        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        /** @param timeout seconds to send the file and to wait for the answer */
        public Builder responseTimeout(int timeout) {
            this.responseTimeout = timeout;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder recorder(Object recorder) {
            return this;
        }

        public Builder recorder(Object recorder, Object keyGenerator) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
