/*
 * Lists the supported audio MIME types and file extensions. The extensions are lowercase with a
 * leading dot, matching the presenter's lowercased check.
 */
package com.cylatec.app.widget;

public class AudioMimeTypes {
	public static final String supportAudioMimesArrays[] = { "audio/x-mpeg",//mp3文件
			"audio/x-ms-wma",
			"audio/x-flac",//flac文件
			"audio/x-wav",//wav文件
			"audio/mp4a-latm"
	};

	public static final String[] supportAudioExts = new String[]{
			".mp3",
			".wma",
			".flac",
			".wav",
			".m4a"
	};
}
