package com.cylatec.app.bean.result;

import java.util.List;

/**
 * A help-centre category (articleListCat returns a list of these) with its articles.
 */
public class HelpCenterResult {
    private String catname;
    private String thumb;
    private List<ArticleBean> article;

    public String getCatname() {
        return catname;
    }

    public String getThumb() {
        return thumb;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    /**
     * An article; id is the uuid of its detail page.
     */
    public static class ArticleBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
