/*
 * Reads every external audio row from MediaStore, sorted by title key, and turns the usable ones
 * into MusicItem objects. getMusicList runs that query on the caller's thread, closes the refresh
 * indicator, and hands the list to the activity. Rows whose file is missing, whose extension is
 * not listed, or whose size is over the limit are skipped.
 */
package com.cylatec.app.music;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.cylatec.app.activity.MusicChooseActivity;
import com.cylatec.app.util.FileUtils;
import com.cylatec.app.widget.AudioMimeTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MusicChoosePresentor {

	private static final String TAG = "CylatecApp";

	private MusicChooseActivity mView;
	private ContentResolver mContentResolver;

	public MusicChoosePresentor(MusicChooseActivity activity) {
		this.mView = activity;
		this.mContentResolver = activity.getContentResolver();
	}

	/**
	 * The refresh flag is passed through to updateMusicListInUI without being read here.
	 */
	public void getMusicList(boolean refresh) {
		List<MusicItem> allMusics = getMusicsFromContentResolver();
		mView.stopRefreshUI();
		mView.updateMusicListInUI(allMusics, refresh);
	}

	public List<MusicItem> getMusicsFromContentResolver() {
		List<MusicItem> fileArray = new ArrayList<>();
		Cursor cursor = null;
		try {
			cursor = mContentResolver.query(
					MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null,
					null, MediaStore.Audio.Media.TITLE_KEY);
			// A null cursor means the query returned nothing, so an empty list is returned.
			if (cursor == null) {
				return fileArray;
			}
			// Counts only rows whose file exists, including ones the later filter drops; it is
			// used for log lines only.
			int i = 1;
			while (cursor.moveToNext()) {
				String fullName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
				// A file missing on disk is skipped before any other column is read.
				if(!FileUtils.isFilePathExist(fullName)){
					continue;
				}
				String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
				long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)); //单位为B
				int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
				String mime_type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
				Log.d(TAG, String.format("getMusic %d -> + path=%s", i, fullName));
				Log.d(TAG, String.format("getMusic %d -> + name=%s", i, name));
				Log.d(TAG, String.format("getMusic %d -> + size=%s", i, size));
				Log.d(TAG, String.format("getMusic %d -> + duration=%s", i, duration));
				Log.d(TAG, String.format("getMusic %d -> + mime_type=%s", i, mime_type));
				i++;
				String ext = FileUtils.getFileExt(fullName);
				// 只保留不超过60MB且扩展名受支持的文件
				if (!TextUtils.isEmpty(ext)
						&& size <= 62914560L
						&& Arrays.asList(AudioMimeTypes.supportAudioExts).contains(ext.toLowerCase())) {
					MusicItem newSong = new MusicItem(name, fullName, size, duration);
					fileArray.add(newSong);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();

		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return fileArray;

	}
}
