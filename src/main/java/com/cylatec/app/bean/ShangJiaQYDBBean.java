package com.cylatec.app.bean;

/**
 * One column of the merchant VIP benefit comparison: icon resource, label and whether it is the
 * chosen column.
 */
public class ShangJiaQYDBBean {
    private int img;
    private String text;
    private boolean choosed;

    public ShangJiaQYDBBean(int img, String text, boolean choosed) {
        this.img = img;
        this.text = text;
        this.choosed = choosed;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
