/*
 * A full news article with its title, body, catalog id and type, plus its comments as
 * NewsCommentBean items. JsonNormalNews carries one of these.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

public class NormalNewsBean {
    private String title;
    private String content;
    private String catalogId;
    private String type;
    /**
     * Gson leaves this null when the JSON has no matching key, so check it before iterating.
     */
    private List<NewsCommentBean> articleComment;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getType() {
        return type;
    }

    public List<NewsCommentBean> getArticleComment() {
        return articleComment;
    }
}
