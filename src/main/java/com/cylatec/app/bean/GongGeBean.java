package com.cylatec.app.bean;

/**
 * A crop layout choice of the nine/four-grid screens: its icon and whether it is selected.
 */
public class GongGeBean {
    private boolean selected;
    private int image;

    public GongGeBean(boolean selected, int image) {
        this.selected = selected;
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getImage() {
        return image;
    }
}
