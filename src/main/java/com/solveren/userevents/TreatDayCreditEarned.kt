/*
 * Event recording that treat-day credit was earned, with the amount typed as
 * EarnedTreatDayCreditAmount.
 */
package com.solveren.userevents

import com.solveren.userevents.treatday.EarnedTreatDayCreditAmount
import java.time.ZonedDateTime

data class TreatDayCreditEarned(
  override val time: ZonedDateTime,
  val amount: EarnedTreatDayCreditAmount
) : UserEvent()
