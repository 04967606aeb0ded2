/*
 * Holds a user's program settings, and every field may be null.
 */
package com.solveren.userappstatus

import java.time.LocalDateTime
import java.util.UUID

data class ProgramConfiguration(
  val businessType: BusinessType?,
  val programStartTime: LocalDateTime?,
  val customSupportEmail: String?,
  val programUuid: UUID?
) {

  enum class BusinessType {
    B2B,
    B2C,
    TEST
  }
}
