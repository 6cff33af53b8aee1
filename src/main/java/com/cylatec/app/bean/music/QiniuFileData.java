package com.cylatec.app.bean.music;

/**
 * A finished music upload as passed from UpLoadUtil to the screens (as JSON): code 200 and the
 * file's id, url, transcoding job id and name.
 */
public class QiniuFileData {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String url;
        private String persistentId;
        private String fileName;

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPersistentId() {
            return persistentId;
        }

        public void setPersistentId(String persistentId) {
            this.persistentId = persistentId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
