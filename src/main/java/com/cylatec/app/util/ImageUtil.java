package com.cylatec.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Scans the device's MediaStore for the image/video choosers. Each scan returns the media grouped
 * by folder, keyed by folder path, newest first, with an aggregate folder ("all ...") as the
 * first entry even when nothing was found. Blocking: call off the main thread.
 */
public class ImageUtil {
    private static final String TAG = "ImageUtil";
    private static final String ALL_PHOTO = "所有图片";
    private static final String ALL_PHOTO_NAME = "所有照片";
    private static final String ALL_VIDEO = "所有视频";
    private static final String ALL_PHOTO_AND_VIDEO = "所有图片和视频";
    /** The only video type getSpecificVideos keeps, the one the video editor can compose. */
    private static final String MIME_MP4 = "video/mp4";

    /** Display names for well-known folder names (compared in lower case). */
    private static final Map<String, String> FOLDER_NAMES = new HashMap<>();

    static {
        FOLDER_NAMES.put("camera", "相机");
        FOLDER_NAMES.put("screenshots", "截屏");
        FOLDER_NAMES.put("screenshot", "截屏");
        FOLDER_NAMES.put("weixin", "微信");
        FOLDER_NAMES.put("wechat", "微信");
        FOLDER_NAMES.put("download", "下载");
        FOLDER_NAMES.put("pictures", "图片");
        FOLDER_NAMES.put("movies", "视频");
    }

    /**
     * All images, with the aggregate folder "所有照片" (dirPath "所有图片").
     */
    public static Map<String, ImageFolderBean> getPhotos(Context context) {
        return group(queryImages(context), ALL_PHOTO, ALL_PHOTO_NAME);
    }

    /**
     * All videos, with the aggregate folder "所有视频".
     */
    public static Map<String, ImageFolderBean> getVideos(Context context) {
        return group(queryVideos(context, false), ALL_VIDEO, ALL_VIDEO);
    }

    /**
     * All images and videos merged newest first, with the aggregate folder "所有图片和视频".
     */
    public static Map<String, ImageFolderBean> getPhotosAndVideos(Context context) {
        List<Item> items = queryImages(context);
        items.addAll(queryVideos(context, false));
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item a, Item b) {
                return Long.compare(b.date, a.date);
            }
        });
        return group(items, ALL_PHOTO_AND_VIDEO, ALL_PHOTO_AND_VIDEO);
    }

    /**
     * Like getVideos, but only MP4 videos, which the video editing path supports.
     */
    public static Map<String, ImageFolderBean> getSpecificVideos(Context context) {
        return group(queryVideos(context, true), ALL_VIDEO, ALL_VIDEO);
    }

    /**
     * The display name of a folder: well-known folders get their Chinese name ("Camera" gives
     * "相机", "Screenshots" gives "截屏"); other names are returned unchanged.
     */
    public static String reNameImageFolder(String folderName) {
        if (folderName == null) {
            return null;
        }
        String name = FOLDER_NAMES.get(folderName.toLowerCase(Locale.US));
        return name != null ? name : folderName;
    }

    private static Map<String, ImageFolderBean> group(List<Item> items, String allDirPath, String allName) {
        Map<String, ImageFolderBean> folders = new LinkedHashMap<>();
        List<ImageBean> all = new ArrayList<>();
        folders.put(allDirPath, new ImageFolderBean(allDirPath, allName, all));
        for (Item item : items) {
            all.add(item.bean);
            File parent = new File(item.bean.getPath()).getParentFile();
            if (parent == null) {
                continue;
            }
            String dirPath = parent.getAbsolutePath();
            ImageFolderBean folder = folders.get(dirPath);
            if (folder == null) {
                folder = new ImageFolderBean(dirPath, parent.getName(), new ArrayList<ImageBean>());
                folders.put(dirPath, folder);
            }
            folder.getPhotoList().add(item.bean);
        }
        return folders;
    }

    private static List<Item> queryImages(Context context) {
        List<Item> items = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_MODIFIED};
        // The MIME condition keeps other media out where a store serves every file on each collection.
        Cursor cursor = query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.MIME_TYPE + " LIKE ?", new String[]{"image/%"});
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.isEmpty() || cursor.getLong(3) <= 0) {
                    continue;
                }
                int width = cursor.getInt(1);
                int height = cursor.getInt(2);
                if (width <= 0 || height <= 0) {
                    // Not indexed yet: read the size from the file header.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    width = Math.max(0, options.outWidth);
                    height = Math.max(0, options.outHeight);
                }
                items.add(new Item(new ImageBean(path, width, height, false), cursor.getLong(4)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    private static List<Item> queryVideos(Context context, boolean mp4Only) {
        List<Item> items = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_MODIFIED};
        String selection = MediaStore.Video.Media.MIME_TYPE + (mp4Only ? "=?" : " LIKE ?");
        String[] args = {mp4Only ? MIME_MP4 : "video/%"};
        Cursor cursor = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, args);
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.isEmpty() || cursor.getLong(3) <= 0) {
                    continue;
                }
                int width = cursor.getInt(1);
                int height = cursor.getInt(2);
                if (width <= 0 || height <= 0) {
                    int[] size = readVideoSize(path);
                    width = size[0];
                    height = size[1];
                }
                items.add(new Item(new ImageBean(path, width, height, true), cursor.getLong(4)));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    private static Cursor query(Context context, Uri uri, String[] projection, String selection, String[] args) {
        ContentResolver resolver = context.getContentResolver();
        try {
            return resolver.query(uri, projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (Exception e) {
            // e.g. no storage permission
            Log.e(TAG, "query " + uri + " failed", e);
            return null;
        }
    }

    private static int[] readVideoSize(String path) {
        int[] size = new int[2];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            size[0] = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            size[1] = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (Exception e) {
            Log.w(TAG, "cannot read size of " + path);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return size;
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A scanned file with the date used to merge images and videos. */
    private static class Item {
        final ImageBean bean;
        final long date;

        Item(ImageBean bean, long date) {
            this.bean = bean;
            this.date = date;
        }
    }
}
