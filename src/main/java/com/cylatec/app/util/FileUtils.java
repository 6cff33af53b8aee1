package com.cylatec.app.util;

import java.io.File;
import java.util.Locale;

/**
 * The older file helper used by the music picker. Existence, extension and size checks are those
 * of {@link FileUtil}; this class adds the display formats for sizes and durations.
 */
public class FileUtils {

    public static boolean isFilePathExist(String path) {
        return FileUtil.isFilePathExist(path);
    }

    /**
     * The extension with its leading dot, e.g. ".mp3"; "" when there is none.
     */
    public static String getFileExt(String path) {
        return FileUtil.getFileExt(path);
    }

    /**
     * Length of the file in bytes, 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        return FileUtil.getFileSize2(file);
    }

    /**
     * A byte count for display, 1024-based with two decimals above bytes: 512 gives "512B",
     * 1536 gives "1.50KB", 5242880 gives "5.00MB".
     */
    public static String getFileUnitsSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }

    /**
     * A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on: 185000 gives "03:05".
     * Negative values count as 0.
     */
    public static String getFormattedTime(long millis) {
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
