package com.solveren.programdelivery.articles

import com.solveren.program.curriculum.Article
import com.solveren.usertasks.ArticleDayTask

/**
 * Arguments are positional, so order must match the constructor; the last two stay null.
 */
public fun Article.toArticleConfig(): ArticleDayTask.CurriculumAssigned {
    return ArticleDayTask.CurriculumAssigned(
        id,
        url,
        type,
        duration,
        title,
        hasBuiltinCta,
        audioResource,
        videoResource,
        articleTriggers,
        null,
        null,
    )
}
