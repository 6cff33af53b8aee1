/*
 * Holds the editable MV data in three levels: the work, its time-point groups, and each group's
 * text or image items. The header fields and the audio are read-only here, while the selection
 * flags and the item replacement fields have setters for callers to write. Because the groups are
 * sent back as JSON, anything set on an item through its setters can become part of what is saved.
 */
package com.cylatec.app.bean;

import java.util.List;

/**
 * Editable data of an MV work (mv/getMvData): title, cover, music and the scene groups whose text
 * and image items the user replaces. The scene groups are sent back as JSON on save.
 */
public class MvEditBean {
    private String title;
    private String cover;
    /**
     * Null when the payload has no audio, so check it before converting.
     */
    private Audio audio;
    private List<SceneDataBean> sceneData;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public Audio getAudio() {
        return audio;
    }

    public List<SceneDataBean> getSceneData() {
        return sceneData;
    }

    /**
     * The work's music. It is only converted to an Mp3Bean through JSON, so its fields carry the
     * Mp3Bean names.
     */
    public static class Audio {
        /**
         * No getters exist, so these fields are reachable only through the JSON conversion;
         * renaming either breaks the match with the target's fields.
         */
        private String url;
        private String hash;
    }

    /** One time point of the MV with the items shown there. */
    public static class SceneDataBean {
        private String time;
        /**
         * Group-level selection flag, separate from each item's own choosed flag; setting one does
         * not change the other.
         */
        private boolean choosed;
        private List<SceneBean> scene;

        public String getTime() {
            return time;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public List<SceneBean> getScene() {
            return scene;
        }

        /** A text ("text") or image ("img") item of a scene group. */
        public static class SceneBean {
            /**
             * A long id; the string fields below stay null and the ints stay 0 when the payload
             * leaves them out.
             */
            private long id;
            private String type;
            private String name;
            private String seconds;
            private String content;
            private String defaultCont;
            /**
             * A maxLength of 0 cannot be told apart here from a missing limit, so callers must
             * decide what zero means.
             */
            private int maxLength;
            private String imgSrc;
            private String defaultImg;
            private int width;
            private int height;
            /**
             * From here down each field has a setter and holds edit state written after loading;
             * width and height above stay as received.
             */
            private boolean upLoad;
            private boolean choosed;
            private String cutPath;
            private int scaleWidth;
            private int targetWidth;
            private int targetHeight;

            public long getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getSeconds() {
                return seconds;
            }

            public String getContent() {
                return content;
            }

            /**
             * Replaces the item's text while defaultCont keeps the original separately, so the
             * original can still be read.
             */
            public void setContent(String content) {
                this.content = content;
            }

            public String getDefaultCont() {
                return defaultCont;
            }

            public int getMaxLength() {
                return maxLength;
            }

            public String getImgSrc() {
                return imgSrc;
            }

            /**
             * Same pattern as content: imgSrc takes the replacement while defaultImg keeps the
             * original.
             */
            public void setImgSrc(String imgSrc) {
                this.imgSrc = imgSrc;
            }

            public String getDefaultImg() {
                return defaultImg;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public boolean isUpLoad() {
                return upLoad;
            }

            public void setUpLoad(boolean upLoad) {
                this.upLoad = upLoad;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }

            public String getCutPath() {
                return cutPath;
            }

            public void setCutPath(String cutPath) {
                this.cutPath = cutPath;
            }

            public int getScaleWidth() {
                return scaleWidth;
            }

            public void setScaleWidth(int scaleWidth) {
                this.scaleWidth = scaleWidth;
            }

            public int getTargetWidth() {
                return targetWidth;
            }

            public void setTargetWidth(int targetWidth) {
                this.targetWidth = targetWidth;
            }

            public int getTargetHeight() {
                return targetHeight;
            }

            public void setTargetHeight(int targetHeight) {
                this.targetHeight = targetHeight;
            }
        }
    }
}
