package com.cylatec.app.bean.music;

/**
 * A category of the music library; the list adds a local "全部" (all) entry without id.
 */
public class MusicCatBean {
    private int id;
    private String title;
    private boolean choosed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
