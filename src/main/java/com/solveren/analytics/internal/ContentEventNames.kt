/*
 * Maps each content event constant to the exact string name stored in eventName.
 */
package com.solveren.analytics.internal

enum class ContentEventNames(val eventName: String) {
    CONTENT_ARTICLE_COMPLETED("ContentArticleCompleted"),
    CONTENT_QUESTION_ANSWERED("ContentQuestionAnswered"),
    CONTENT_SLIDE_VIEWED("ContentSlideViewed"),
    READ_SAVED_ARTICLE("ReadSavedArticle")
}
