/*
 * Holds one user commitment as a JSON-serializable value, keeping the period as raw days and
 * exposing it as Days. A skipped date is an ordinary instance whose skip flag marks it completed.
 * The constructor and copy are internal, so code outside the module makes skip entries through
 * skipping.
 */
package com.solveren.commitments.data

import com.solveren.commitments.DEFAULT_COMMITMENTS_CONFIG
import com.solveren.util.time.Days
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.util.UUID

@ConsistentCopyVisibility
@JsonClass(generateAdapter = true)
data class UserCommitment internal constructor(
  val text: String,
  val backgroundImageName: String,

  val dateStarted: LocalDate,
  val dateCompleted: LocalDate? = null,
  val uuid: UUID = UUID.randomUUID(),

  /**
   * Stored as raw values so they are serialized; read commitmentPeriod and isCompleted instead.
   */
  internal val isSkipped: Boolean = false,
  internal val commitmentPeriodDays: Int = DEFAULT_COMMITMENTS_CONFIG.periodDays,
) {
  val commitmentPeriod: Days = Days(commitmentPeriodDays)

  /**
   * A skip entry counts as completed even though its dateCompleted stays null.
   */
  val isCompleted = dateCompleted != null || isSkipped

  /**
   * Specifically for a "skip" event
   */
  private constructor(date: LocalDate, uuid: UUID) : this(
    text = SKIP_MARKER,
    backgroundImageName = SKIP_MARKER,
    dateStarted = date,
    uuid = uuid,
    isSkipped = true
  )

  companion object {
    private const val SKIP_MARKER = ""
    // Builds a skip entry for the date, with marker text and image, the skip flag set and the
    // default period.
    fun skipping(date: LocalDate, uuid: UUID = UUID.randomUUID()): UserCommitment {
      return UserCommitment(date, uuid)
    }
  }
}
