/*
 * Maps a hardcoded article to its curriculum-assigned task, or null when none applies.
 */
package com.solveren.programdelivery.articles.hardcoded

import com.solveren.usertasks.ArticleDayTask

interface HardcodedArticleResolver {
    fun get(article: HardcodedArticle): ArticleDayTask.CurriculumAssigned?
}
