package com.solveren.model.group.post;

/**
 * Post data of a shared article (type ARTICLE): the article's content id and title.
 */
public class ArticleGroupPostData extends GroupPostData {
    private String contentId;
    private String title;

    // for JSON deserialization
    protected ArticleGroupPostData() {
        super(Type.ARTICLE);
    }

    public ArticleGroupPostData(String contentId, String title) {
        // Articles carry no message or image. Passing null makes the base class store an empty
        // message and a null image URL.
        super(null, null, Type.ARTICLE);
        this.contentId = contentId;
        this.title = title;
    }

    public static GroupPostData createArticlePostData(String contentId, String title) {
        return new ArticleGroupPostData(contentId, title);
    }

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }
}
