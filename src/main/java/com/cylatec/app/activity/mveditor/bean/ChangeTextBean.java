package com.cylatec.app.activity.mveditor.bean;

/**
 * One text replacement in an MV template: the old text, the new one, and the scene item (id,
 * second) it belongs to.
 */
public class ChangeTextBean {
    private long id;
    private String oldText;
    private String newText;
    private String seconds;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOldText() {
        return oldText;
    }

    public void setOldText(String oldText) {
        this.oldText = oldText;
    }

    public String getNewText() {
        return newText;
    }

    public void setNewText(String newText) {
        this.newText = newText;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
