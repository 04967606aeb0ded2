/*
 * Activity action that passes its fixed type name, date and insert time to ActivityAction and adds
 * a mutable, nullable phase.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

public class ActivityGameTimeAction(
  date: LocalDate?,
  override var phase: ActivityPhaseData?,
  insertTime: ZonedDateTime?,
) : ActivityAction(TYPE_NAME, date, insertTime) {
  /**
   * Passes null for date, phase and insert time; being private, only this class or reflection can
   * call it.
   */
  private constructor() : this(null, null, null)

  public companion object {
    public const val TYPE_NAME: String = "ACTIVITY_GAMETIME"
  }
}
