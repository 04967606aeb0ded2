/*
 * Simple activity action that passes its fixed type name, date and insert time to
 * ActivitySimpleAction and overrides definition and phase as mutable, nullable properties.
 */
package com.solveren.shared.datastore.actions

import com.solveren.shared.datastore.assignments.ActivityDefinitionData
import com.solveren.shared.datastore.assignments.ActivityPhaseData
import java.time.LocalDate
import java.time.ZonedDateTime

public class ActivityMoveSimpleAction(
  date: LocalDate?,
  override var definition: ActivityDefinitionData?,
  override var phase: ActivityPhaseData?,
  insertTime: ZonedDateTime?,
) : ActivitySimpleAction(TYPE_NAME, date, insertTime) {
  /**
   * Passes null for date, definition, phase and insert time; being private, only this class or
   * reflection can reach it.
   */
  private constructor() : this(null, null, null, null)

  public companion object {
    public const val TYPE_NAME: String = "ACTIVITY_MOVE_SIMPLE"
  }
}
