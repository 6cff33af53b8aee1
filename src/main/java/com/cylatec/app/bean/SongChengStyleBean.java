package com.cylatec.app.bean;

/**
 * A selectable style: its picture resource, the style code sent to the server and whether it is
 * chosen.
 */
public class SongChengStyleBean {
    private int pic;
    private boolean choosed;
    private String style;

    public SongChengStyleBean(int pic, String style) {
        this.pic = pic;
        this.style = style;
    }

    public SongChengStyleBean(int pic, boolean choosed, String style) {
        this.pic = pic;
        this.choosed = choosed;
        this.style = style;
    }

    public int getPic() {
        return pic;
    }

    public String getStyle() {
        return style;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
