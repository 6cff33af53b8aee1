package com.cylatec.app.bean.music;

/**
 * The music a work currently uses (music/getDefaultMusic); music_id is empty when it has none.
 */
public class DefaultMusicBean {
    private String music_id;
    private String name;
    private String url;
    private String hash;
    private String bgcolor;

    public String getMusic_id() {
        return music_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHash() {
        return hash;
    }

    public String getBgcolor() {
        return bgcolor;
    }
}
