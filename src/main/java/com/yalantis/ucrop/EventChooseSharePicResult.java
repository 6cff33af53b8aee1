/*
 * Carries one file path, set by the constructor into a public field.
 */
package com.yalantis.ucrop;

public class EventChooseSharePicResult {
    public String filePath;

    public EventChooseSharePicResult(String filePath) {
        this.filePath = filePath;
    }
}
