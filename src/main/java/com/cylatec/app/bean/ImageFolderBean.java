package com.cylatec.app.bean;

import java.util.List;

/**
 * A folder of local images/videos in the image chooser; dirPath is the folder path or one of the
 * "all photos / all videos / all" labels.
 */
public class ImageFolderBean {
    private String dirPath;
    private String name;
    private List<ImageBean> photoList;

    public ImageFolderBean(String dirPath, String name, List<ImageBean> photoList) {
        this.dirPath = dirPath;
        this.name = name;
        this.photoList = photoList;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getName() {
        return name;
    }

    public List<ImageBean> getPhotoList() {
        return photoList;
    }
}
