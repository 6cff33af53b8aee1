package com.cylatec.app.bean.result;

/**
 * A colour filter chip of the template search: the colour key sent to the server ("" for all), the
 * analytics event, and the selection state.
 */
public class ColorBean {
    private String color;
    private boolean choosed;
    private String event;

    public ColorBean(String color, boolean choosed, String event) {
        this.color = color;
        this.choosed = choosed;
        this.event = event;
    }

    public String getColor() {
        return color;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public String getEvent() {
        return event;
    }
}
