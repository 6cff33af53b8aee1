/*
 * Holds one audio row: display name, absolute path, size in bytes, and duration in milliseconds.
 * isChoosed is the list's selection mark.
 */
package com.cylatec.app.music;

import java.io.Serializable;

public class MusicItem implements Serializable {
    public String title;
    public String filePath;
    public long fileSize;
    public boolean isChoosed;
    public long time;
    public MusicItem(String title, String filePath, long fileSize, long time) {
        this.title = title;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.time = time;
    }
}
