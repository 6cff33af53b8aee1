/*
 * Holds the parsed template as read-only data. There are no constructors or setters, so the fields
 * can only be filled reflectively, as a JSON library does, and nothing here checks or converts
 * them. A caller reaching a scene passes through two levels that may be null: source, then its
 * scene list. Each SceneBean carries both the image fields and the text fields, and which group
 * matters depends on its type. Fields missing from the data keep Java defaults: null strings, 0
 * numbers and false.
 */
package com.cylatec.app.activity.daping.bean;

import java.util.List;

/**
 * Large-screen (3840x2160) template from screen/read: the zip with its assets and the scene
 * entries (background, images, texts) laid out in design pixels.
 */
public class DaPingBean {
    private String zip;
    private SourceBean source;

    public String getZip() {
        return zip;
    }

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean {
        private List<SceneBean> scene;

        public List<SceneBean> getScene() {
            return scene;
        }

        public static class SceneBean {
            /** "img" or "text". */
            private String type;
            /**
             * True only for the background entry. If the data leaves the flag out, it reads false.
             */
            private boolean bg;
            private String name;
            private String mask;
            /**
             * Size and position are doubles, so fractional design-pixel values are kept as given
             * and not rounded.
             */
            private double width;
            private double height;
            private double left;
            private double top;
            private double rotation;
            /**
             * A second box that is separate from width, left and top. Nothing in this class
             * relates the two sets of numbers.
             */
            private double boxWidth;
            private double boxLeft;
            private double boxTop;
            private String content;
            /**
             * Text fields such as content, size, defaultFont and color matter for entries whose
             * type is "text". For "img" entries they stay at their defaults.
             */
            private int size;
            private String defaultFont;
            private String color;

            public String getType() {
                return type;
            }

            public boolean isBg() {
                return bg;
            }

            public String getName() {
                return name;
            }

            public String getMask() {
                return mask;
            }

            public double getWidth() {
                return width;
            }

            public double getHeight() {
                return height;
            }

            public double getLeft() {
                return left;
            }

            public double getTop() {
                return top;
            }

            public double getRotation() {
                return rotation;
            }

            public double getBoxWidth() {
                return boxWidth;
            }

            public double getBoxLeft() {
                return boxLeft;
            }

            public double getBoxTop() {
                return boxTop;
            }

            public String getContent() {
                return content;
            }

            public int getSize() {
                return size;
            }

            public String getDefaultFont() {
                return defaultFont;
            }

            public String getColor() {
                return color;
            }
        }
    }
}
