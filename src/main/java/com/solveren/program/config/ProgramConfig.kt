/*
 * Bundles a program's feature settings; only type, tutorial and the switch-target list must be
 * given, and the rest accept null, most defaulting to it.
 */
package com.solveren.program.config

import com.solveren.program.curriculum.CurriculumType

data class ProgramConfig(
    val type: ProgramType,
    val trackerLogging: TrackerLoggingConfig?,
    val articleReading: ArticleReadingConfig?,
    val reminders: RemindersConfig?,
    val tutorial: TutorialConfig,
    val coach: CoachConfig? = null,
    val group: GroupConfig? = null,
    val referral: ReferralConfig? = null,
    val supportChat: SupportChatConfig? = null,
    val eligibleProgramSwitchTargets: List<CurriculumType>,
    val historyConfig: HistoryScreenConfig? = null,
)
