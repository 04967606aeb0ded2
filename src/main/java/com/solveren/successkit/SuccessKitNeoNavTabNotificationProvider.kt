/*
 * Drives the badge on the SuccessKit navigation tab: it is set only while the intro interstitial
 * has not been shown and the program has reached day three. The day check reads the clock once per
 * collection.
 */
package com.solveren.successkit

import com.solveren.neonav.nav.NeoNavTabNotificationProvider
import com.solveren.neonav.nav.Tab
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class SuccessKitNeoNavTabNotificationProvider @Inject constructor(
  private val successKitRepo: SuccessKitRepo,
  private val programRepo: ProgramRepo,
  private val clock: Clock,
) : NeoNavTabNotificationProvider {

  override val tab: Tab
    get() = Tab.SuccessKit

  override fun hasNotification(): Flow<Boolean> {
    // combine emits nothing until both sources have emitted, then emits again on each change to
    // the interstitial flag.
    return combine(
      successKitRepo.introInterstitialShown(),
      flow { emit(programRepo.isOnOrOverProgramDay(clock.date, dayCount = 3)) },
    ) { introInterstitialShown, onOrOverProgramDay ->
      !introInterstitialShown && onOrOverProgramDay
    }
  }
}
