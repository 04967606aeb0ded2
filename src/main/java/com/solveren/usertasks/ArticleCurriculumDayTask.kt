/*
 * Holds one day's curriculum-assigned article task and its recording, shaped like the coach
 * variant.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class ArticleCurriculumDayTask(
  override val date: LocalDate,
  override val config: ArticleDayTask.CurriculumAssigned,
  override val recording: ArticleDayTask.Record,
) : ArticleDayTask {
  /**
   * The id uses only the date and contentId, never the recording.
   */
  override val id = ArticleDayTask.Id(this.date, this.config.contentId)
}
