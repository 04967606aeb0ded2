/*
 * Holds one day's coach-assigned article task together with its recording.
 */
package com.solveren.usertasks

import java.time.LocalDate

data class ArticleCoachDayTask(
  override val date: LocalDate,
  override val config: ArticleDayTask.CoachAssigned,
  override val recording: ArticleDayTask.Record,
) : ArticleDayTask {
  /**
   * Tasks sharing a date and contentId get equal ids.
   */
  override val id = ArticleDayTask.Id(this.date, this.config.contentId)
}
