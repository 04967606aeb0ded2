/*
 * Models the rows of the article task list as a closed set: articles in collapsed or expanded
 * form, and one goal-achieved marker. Each row exposes a key built from its identity and form.
 */
package com.solveren.articles.tasklist.ui

import com.solveren.program.curriculum.ContentId
import com.solveren.articles.util.ArticleIcon
import com.solveren.curriculum.CurriculumItemState
import kotlin.time.Duration

sealed interface ContentItem {
    val key: String

    /**
     * Holds the fields shared by both forms; both add a name, and only the expanded form adds an
     * icon and an audio flag.
     */
    sealed class ArticleItem(val id: ContentId, val duration: Duration, val status: CurriculumItemState.Status, val isExtraCredit: Boolean) : ContentItem {

        class CollapsedArticle(id: ContentId, val name: String, duration: Duration, status: CurriculumItemState.Status, isExtraCredit: Boolean) :
            ArticleItem(id, duration, status, isExtraCredit) {

            /**
             * The suffix keeps one article's two forms apart, e.g. id value 42 gives 42_collapsed
             * here and 42_expanded below.
             */
            override val key: String = "${id.value}_collapsed"
        }

        class ExpandedArticle(id: ContentId, val icon: ArticleIcon, val name: String, val hasAudio: Boolean, duration: Duration, status: CurriculumItemState.Status, isExtraCredit: Boolean) :
            ArticleItem(id, duration, status, isExtraCredit) {

            override val key: String = "${id.value}_expanded"
        }
    }

    data object GoalAchieved : ContentItem {
        /**
         * A fixed key; as a data object, only one goal-achieved row value exists.
         */
        override val key: String = "GoalAchievedKey"
    }
}
