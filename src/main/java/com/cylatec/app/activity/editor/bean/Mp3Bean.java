/*
 * Serializable holder for one music track. It stores the track's url, name, hash, id and
 * background color as strings. Three boolean flags record auto-play, whether it is the current
 * track, and whether it is chosen and playing. Being Serializable lets it travel in Intent extras
 * or Bundles. The accessors only store and return values, with no checks.
 */
package com.cylatec.app.activity.editor.bean;

import java.io.Serializable;

public class Mp3Bean implements Serializable {
    private String url;
    private String name;
    private String hash;
    /**
     * Kept as a String, unlike the int ids that MyMicAdapter passes to its listeners.
     */
    private String music_id;
    private String bgcolor;
    /**
     * All three flags start as false until their setters are called.
     */
    private boolean isAutoPlay;
    private boolean isCurrentMic;
    private boolean isChooseAndPlay;

    public boolean isChooseAndPlay() {
        return isChooseAndPlay;
    }

    public void setChooseAndPlay(boolean chooseAndPlay) {
        isChooseAndPlay = chooseAndPlay;
    }

    public boolean isCurrentMic() {
        return isCurrentMic;
    }

    public void setCurrentMic(boolean currentMic) {
        isCurrentMic = currentMic;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getMusic_id() {
        return music_id;
    }

    public void setMusic_id(String music_id) {
        this.music_id = music_id;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }
}
