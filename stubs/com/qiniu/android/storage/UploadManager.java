// Stand-in for the Qiniu Android SDK (the versions Maven Central serves lack members this app calls): only the members this app calls; uploads are plain form uploads with okhttp.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads files with one multipart/form-data POST (fields token, key and file) to the first upload
 * host of the configured zone, on a background thread. Progress and the result are delivered on the
 * main thread.
 */
public class UploadManager {

    /** No HTTP answer: the connection failed or broke off. */
    private static final int NETWORK_ERROR = -1;
    /** The cancellation signal stopped the upload. */
    private static final int CANCELLED = -2;
    /** The file or the token was unusable; nothing was sent. */
    private static final int INVALID_ARGUMENT = -3;

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");
    /** Shared so all managers use one connection pool. */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final Configuration config;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = BASE_CLIENT.newBuilder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uploads the file at filePath under key (null lets the server name it) with the upload token.
     * The result always arrives through completionHandler.
     */
    public void put(final String filePath, final String key, final String token,
                    final UpCompletionHandler completionHandler, final UploadOptions options) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                upload(filePath, key, token, completionHandler, options);
            }
        }, "qiniu-upload");
        thread.setDaemon(true);
        thread.start();
    }

    private void upload(String filePath, final String key, String token,
                        UpCompletionHandler completionHandler, UploadOptions options) {
        final UpProgressHandler progressHandler = options != null ? options.progressHandler : null;
        final UpCancellationSignal cancellationSignal = options != null ? options.cancellationSignal : null;

        File file = filePath != null ? new File(filePath) : null;
        if (file == null || !file.isFile() || !file.canRead()) {
            finish(completionHandler, key, new ResponseInfo(INVALID_ARGUMENT, "cannot read file: " + filePath), null);
            return;
        }
        if (token == null || token.isEmpty()) {
            finish(completionHandler, key, new ResponseInfo(INVALID_ARGUMENT, "no upload token"), null);
            return;
        }
        if (isCancelled(cancellationSignal)) {
            finish(completionHandler, key, new ResponseInfo(CANCELLED, "cancelled by user"), null);
            return;
        }

        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        form.addFormDataPart("token", token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        MediaType type = options != null && options.mimeType != null
                ? MediaType.parse(options.mimeType) : null;
        // The whole file goes in this one form part, whatever its size; the Qiniu SDK switches
        // large files to a chunked, resumable upload, which this stub never does.
        form.addFormDataPart("file", file.getName(), new FileBody(file, type != null ? type : OCTET_STREAM,
                key, progressHandler, cancellationSignal));

        // Only the zone's first upload host is tried, and a failed call is not retried; the Qiniu
        // SDK retries failed uploads, including on the zone's backup hosts.
        Request request = new Request.Builder()
                .url((config.useHttps ? "https://" : "http://") + config.zone.upHost() + "/")
                .post(form.build())
                .build();

        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body != null ? body.string() : "";
            JSONObject json = null;
            try {
                json = new JSONObject(text);
            } catch (JSONException ignored) {
                // handled below
            }
            if (response.code() == 200) {
                if (json != null) {
                    finish(completionHandler, key, new ResponseInfo(200, null), json);
                } else {
                    finish(completionHandler, key, new ResponseInfo(200, "answer is not JSON: " + text), null);
                }
            } else {
                String error = json != null ? json.optString("error", null) : null;
                if (error == null) {
                    error = "HTTP " + response.code() + " " + response.message();
                }
                finish(completionHandler, key, new ResponseInfo(response.code(), error), null);
            }
        } catch (IOException e) {
            if (isCancelled(cancellationSignal)) {
                finish(completionHandler, key, new ResponseInfo(CANCELLED, "cancelled by user"), null);
            } else {
                finish(completionHandler, key, new ResponseInfo(NETWORK_ERROR, e.toString()), null);
            }
        }
    }

    private static boolean isCancelled(UpCancellationSignal signal) {
        return signal != null && signal.isCancelled();
    }

    private void finish(final UpCompletionHandler completionHandler, final String key,
                        final ResponseInfo info, final JSONObject response) {
        if (completionHandler == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                completionHandler.complete(key, info, response);
            }
        });
    }

    /** The file part: streams the file, reports progress and stops when the upload is cancelled. */
    private final class FileBody extends RequestBody {

        private static final long CHUNK = 8192;

        private final File file;
        private final MediaType type;
        private final String key;
        private final UpProgressHandler progressHandler;
        private final UpCancellationSignal cancellationSignal;

        FileBody(File file, MediaType type, String key,
                 UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
            this.file = file;
            this.type = type;
            this.key = key;
            this.progressHandler = progressHandler;
            this.cancellationSignal = cancellationSignal;
        }

        @Override
        public MediaType contentType() {
            return type;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long sent = 0;
            int lastPercent = -1;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                while (true) {
                    if (isCancelled(cancellationSignal)) {
                        throw new IOException("cancelled by user");
                    }
                    long read = source.read(buffer, CHUNK);
                    if (read == -1) {
                        break;
                    }
                    sink.write(buffer, read);
                    sent += read;
                    // Report each whole percent once, so large files do not flood the main thread.
                    int percent = total > 0 ? (int) (sent * 100 / total) : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        reportProgress(total > 0 ? (double) sent / total : 1d);
                    }
                }
            }
            if (lastPercent == -1) {
                reportProgress(1d);
            }
        }

        private void reportProgress(final double percent) {
            if (progressHandler == null) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressHandler.progress(key, percent);
                }
            });
        }
    }
}
