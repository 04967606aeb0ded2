/*
 * Exposes the program's configuration, whole or section by section, as nullable values. Most
 * sections are flows, and some also have a getter that returns a single value without suspending.
 */
package com.solveren.program

import com.solveren.program.config.ArticleReadingConfig
import com.solveren.program.config.CoachConfig
import com.solveren.program.config.GroupConfig
import com.solveren.program.config.HistoryScreenConfig
import com.solveren.program.config.ProgramConfig
import com.solveren.program.config.ProgramType
import com.solveren.program.config.ReferralConfig
import com.solveren.program.config.RemindersConfig
import com.solveren.program.config.SupportChatConfig
import com.solveren.program.config.TrackerLoggingConfig
import com.solveren.program.config.TutorialConfig
import com.solveren.program.curriculum.CurriculumType
import kotlinx.coroutines.flow.Flow

interface ProgramConfigRepo {
  val programType: Flow<ProgramType?>

  /**
   * A function rather than a property, unlike the section flows.
   */
  fun config(): Flow<ProgramConfig?>

  val eligibleProgramSwitchTargetsConfig: Flow<List<CurriculumType>?>

  val coachConfig: Flow<CoachConfig?>

  /**
   * The only section offered solely as a plain value, with no flow counterpart.
   */
  val historyConfig: HistoryScreenConfig?

  val supportChatConfig: Flow<SupportChatConfig?>

  /**
   * Non-suspending counterpart of supportChatConfig, callable outside a coroutine; the tutorial,
   * trackers, reading and reminders getters follow the same pattern.
   */
  fun supportChatConfigBlocking(): SupportChatConfig?

  val tutorialConfig: Flow<TutorialConfig?>

  fun tutorialConfigBlocking(): TutorialConfig?

  val trackersConfig: Flow<TrackerLoggingConfig?>

  fun trackersConfigBlocking(): TrackerLoggingConfig?

  val groupConfig: Flow<GroupConfig?>

  fun readingConfigBlocking(): ArticleReadingConfig?

  val readingConfig: Flow<ArticleReadingConfig?>

  val remindersConfig: Flow<RemindersConfig?>

  fun remindersConfigBlocking(): RemindersConfig?

  val referralConfig: Flow<ReferralConfig?>
}
