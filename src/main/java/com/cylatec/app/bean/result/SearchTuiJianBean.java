package com.cylatec.app.bean.result;

/**
 * A choice in a sort or type popup: its label and selection state.
 */
public class SearchTuiJianBean {
    private String name;
    private boolean choosed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
