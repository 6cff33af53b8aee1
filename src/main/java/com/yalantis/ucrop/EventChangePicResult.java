/*
 * Carries one file path, set by the constructor into a public field.
 */
package com.yalantis.ucrop;

public class EventChangePicResult {
    public String filePath;

    public EventChangePicResult(String filePath) {
        this.filePath = filePath;
    }
}
