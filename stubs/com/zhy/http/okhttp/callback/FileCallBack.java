// Stand-in for com.zhy.http.okhttp (okhttputils, not served by Maven Central): only the members this app calls.
package com.zhy.http.okhttp.callback;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Download callback that saves the response body as destFileName in destFileDir (created if needed).
 * inProgress receives the fraction done (0 to 1) and the total length; the final call with 1 comes only
 * after the file is completely written and closed, then onResponse follows with the file.
 */
public abstract class FileCallBack {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    /**
     * Used by RequestCall: writes the body to the destination file on the calling (OkHttp) thread and
     * posts progress to {@code main}, at most once per whole percent. A failed write deletes the file.
     */
    public File saveFile(Response response, Handler main, final int id) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty response body");
        }
        final long total = body.contentLength();
        long sum = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        boolean complete = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                if (total > 0) {
                    final float progress = sum * 1.0f / total;
                    int percent = (int) (progress * 100);
                    // Whole completion is reported after the file is closed, below.
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        main.post(() -> inProgress(progress, total, id));
                    }
                }
            }
            out.flush();
            complete = true;
        } finally {
            if (!complete) {
                // A partial download must not be mistaken for the file.
                file.delete();
            }
        }
        final long length = total > 0 ? total : sum;
        main.post(() -> inProgress(1f, length, id));
        return file;
    }
}
