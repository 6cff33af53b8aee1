package com.cylatec.app.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: existence, names and extensions, sizes and copying. {@link FileUtils} (the older
 * helper) delegates its shared members here.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    /**
     * True when path is non-empty and names an existing file or folder.
     */
    public static boolean isFilePathExist(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /**
     * The extension of the file name with its leading dot, as case appears in the name: "/a/b.MP3"
     * gives ".MP3". "" when the name has no dot; dots in folder names do not count.
     */
    public static String getFileExt(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    /**
     * The file name without folder and extension: "/a/song.mp3" gives "song". A name whose only
     * dot is the first char (".nomedia") is kept whole.
     */
    public static String getFileNameWithoutExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * Length of the file in bytes, 0 when it does not exist or is not a plain file.
     */
    public static long getFileSize2(File file) {
        if (file == null || !file.isFile()) {
            return 0;
        }
        return file.length();
    }

    /**
     * Size of a file, or of a folder with everything in it, in the given unit: 1 bytes, 2 KB,
     * 3 MB, 4 GB (1024-based). 0 when the path does not exist; an unknown unit gives bytes.
     */
    public static double getFileOrFilesSize(String path, int unit) {
        if (!isFilePathExist(path)) {
            return 0;
        }
        long bytes = sizeOf(new File(path));
        switch (unit) {
            case 2:
                return bytes / 1024d;
            case 3:
                return bytes / (1024d * 1024d);
            case 4:
                return bytes / (1024d * 1024d * 1024d);
            default:
                return bytes;
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return getFileSize2(file);
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /**
     * Copies the file at srcPath to destDir/fileName, creating destDir if needed and replacing an
     * existing file. Runs on the calling thread; onSuccess is called once the copy is complete and
     * is not called when the copy fails.
     */
    public static void copyFile(String srcPath, String destDir, String fileName, CopyFileListener listener) {
        File src = new File(srcPath);
        File dir = new File(destDir);
        File dest = new File(dir, fileName);
        try {
            if (!src.isFile()) {
                throw new IOException("source is not a file: " + srcPath);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + destDir);
            }
            // Copying a file onto itself would truncate it; it is already in place.
            if (!src.getCanonicalPath().equals(dest.getCanonicalPath())) {
                copyBytes(src, dest);
            }
        } catch (IOException e) {
            Log.e(TAG, "copyFile " + srcPath + " -> " + dest.getPath() + " failed", e);
            return;
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public interface CopyFileListener {
        void onSuccess();
    }

    /**
     * Writes the bytes of src to dest, replacing dest.
     */
    static void copyBytes(File src, File dest) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
