/*
 * Declares the calls that treat-day code makes to record analytics events. Each method takes only
 * the values to be recorded and returns nothing, so the implementation decides where each event
 * goes. TreatDayAnalyticsImpl sends most of them to Mixpanel and sends trackTreatDayIntroClosed
 * through the internal proto client.
 */
package com.solveren.treatday.analytics

import com.solveren.noomcoin.NoomcoinRequirement
import com.solveren.treatday.earned.TreatDayEarnedInterstitialAction
import com.solveren.treatday.intro.TreatDayIntroAction
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.retroactive.RetroactiveTreatDayCtaAction
import com.solveren.treatday.scheduling.TreatDaySchedulingOrigin
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse
import java.time.LocalDate

interface TreatDayAnalytics {
  fun trackNoomcoinPieceEarnedOnTreatDay(requirement: NoomcoinRequirement)

  fun trackRetroactiveInterstitialClosed(action: RetroactiveTreatDayCtaAction)

  fun trackRetroactiveNotificationSent()

  fun trackReturnedFromTreatDay(response: TreatDayWelcomeBackResponse)

  fun trackTreatDayCanceled()

  fun trackTreatDayEarned(
    totalEarned: Int,
    balance: Int,
  )

  fun trackTreatDayEarnedInterstitialClosed(action: TreatDayEarnedInterstitialAction)

  fun trackTreatDayIntroClosed(
    action: TreatDayIntroAction,
    origin: TreatDayIntroOrigin,
  )

  fun trackTreatDayNoomcoinEarned(count: Int)

  /**
   * forDate, daysUntil and the balance are passed in separately; nothing here derives one from
   * another.
   */
  fun trackTreatDayScheduled(
    forDate: LocalDate,
    daysUntil: Int,
    balanceBeforeScheduling: Int,
    isRetroactive: Boolean,
  )

  fun trackTreatDaySchedulingOpened(origin: TreatDaySchedulingOrigin)
}
