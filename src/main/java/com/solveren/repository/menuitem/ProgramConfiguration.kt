/*
 * Groups the program, tracker logging, article reading and reminders configurations, each of which
 * may be null, with the isWeight flag into one immutable value.
 */
package com.solveren.repository.menuitem

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.TrackerLoggingConfig

internal data class ProgramConfiguration(
    val programConfig: ProgramConfig?,
    val trackersConfig: TrackerLoggingConfig?,
    val readingConfig: ArticleReadingConfig?,
    val remindersConfig: RemindersConfig?,
    val isWeight: Boolean
)
