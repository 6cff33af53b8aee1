package com.yalantis.ucrop.model;

import java.io.Serializable;

/**
 * One picture of a multi-picture crop: the source path, the target size whose ratio it is cut to,
 * and after cutting the cut file's path and pixel size. Travels in the crop options Bundle and back
 * as Gson JSON.
 */
public class CutInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String path;
    private String cutPath;
    private String mimeType;
    private int imageWidth;
    private int imageHeight;
    private int imgTargetWidth;
    private int imgTargetHeight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImgTargetWidth() {
        return imgTargetWidth;
    }

    public void setImgTargetWidth(int imgTargetWidth) {
        this.imgTargetWidth = imgTargetWidth;
    }

    public int getImgTargetHeight() {
        return imgTargetHeight;
    }

    public void setImgTargetHeight(int imgTargetHeight) {
        this.imgTargetHeight = imgTargetHeight;
    }
}
