/*
 * Bundles tracker-logging, article-reading and reminders configs into one Triple, in that argument
 * order. As a stateless suspend three-argument function object, its single instance can be passed
 * directly wherever a function of that shape is expected.
 */
package com.solveren.repository.program

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.TrackerLoggingConfig

internal object TrackerLoggingArticleRemindersTriple : suspend (TrackerLoggingConfig, ArticleReadingConfig, RemindersConfig) -> Triple<TrackerLoggingConfig, ArticleReadingConfig, RemindersConfig> {
    override suspend fun invoke(trackerLoggingConfig: TrackerLoggingConfig, articleReadingConfig: ArticleReadingConfig, remindersConfig: RemindersConfig): Triple<TrackerLoggingConfig, ArticleReadingConfig, RemindersConfig> {
        // The Triple keeps references to the given configs unchanged, without checks.
        return Triple(trackerLoggingConfig, articleReadingConfig, remindersConfig)
    }
}
