package com.solveren.articles.tasklist.ui

import com.solveren.articles.util.ArticleIcon
import com.solveren.curriculum.CurriculumItemState
import kotlin.time.Duration

sealed interface ContentItem {
    val key: String

    sealed class ArticleItem(val id: String, val duration: Duration, val status: CurriculumItemState.Status, val isExtraCredit: Boolean) : ContentItem {

        class CollapsedArticle(id: String, val name: String, duration: Duration, status: CurriculumItemState.Status, isExtraCredit: Boolean) :
            ArticleItem(id, duration, status, isExtraCredit) {

            /**
             * The suffix keeps the two forms of one article apart. For example, id "a1" gives
             * "a1_collapsed" here and "a1_expanded" below.
             */
            override val key: String = "${id}_collapsed"
        }

        class ExpandedArticle(id: String, val icon: ArticleIcon, val name: String, val hasAudio: Boolean, duration: Duration, status: CurriculumItemState.Status, isExtraCredit: Boolean) :
            ArticleItem(id, duration, status, isExtraCredit) {

            override val key: String = "${id}_expanded"
        }
    }

    data object GoalAchieved : ContentItem {
        /**
         * Every article key ends in a suffix, so this fixed key can never equal one of them.
         */
        override val key: String = "GoalAchievedKey"
    }
}
