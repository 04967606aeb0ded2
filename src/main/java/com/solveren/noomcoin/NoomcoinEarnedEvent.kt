package com.solveren.noomcoin

import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinAwardTypeProto
import com.solveren.contracts.android.events.app.noomcoin.NoomcoinEarnedProto
import com.solveren.eventing.events.Event
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.util.toProto
import java.time.LocalDate
import java.time.LocalDateTime

data class NoomcoinEarnedEvent(
  val earnedAt: LocalDateTime,
  val earnedFor: LocalDate,
  val earnedAmount: NoomcoinAmount,
  val totalAmount: NoomcoinAmount,
  val awardType: AwardType
) : Event {
  override fun toProto(): AppEventProto.EventType<*> {
    return AppEventProto.EventType.NoomcoinEarned(
      NoomcoinEarnedProto(
        earnedAtCivilDateTime = earnedAt.toProto(),
        earnedForCivilDate = earnedFor.toProto(),
        earnedAmount = earnedAmount,
        totalAmount = totalAmount,
        awardType = when (awardType) {
          // Regular awards are reported under the DAILY_TASKS proto name.
          AwardType.Regular -> NoomcoinAwardTypeProto.AwardType.DAILY_TASKS
          AwardType.TreatDayUsage -> NoomcoinAwardTypeProto.AwardType.TREAT_DAY
          AwardType.OnboardingBoost -> NoomcoinAwardTypeProto.AwardType.ONBOARDING_BOOST
          AwardType.Sharing -> NoomcoinAwardTypeProto.AwardType.SHARING
          else -> NoomcoinAwardTypeProto.AwardType.UNKNOWN
        }
      )
    )
  }
}
