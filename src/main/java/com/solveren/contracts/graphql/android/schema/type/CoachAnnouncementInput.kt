package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime

data class CoachAnnouncementInput(
  /**
   * The information about this announcement
   */
  val message: String,
  val requiresAcknowledgement: Boolean,
  val activeStartTime: OffsetDateTime,
  val activeDurationInDays: Int,
  val isEphemeral: Optional<Boolean?> = Optional.Absent,
  /**
   * Who should be shown the announcement
   */
  val ufcTypeConstraints: List<UfcType>
)
