/*
 * Records in its own SharedPreferences whether the referrals screen was opened, and exposes a
 * badge flag. The Rx program-day stream is unwrapped from Option and checked against the day
 * range. It is then combined with a preference-backed flow that tracks the opened flag.
 */
package com.solveren.repository.referrals

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.ReferralsPreferences
import com.solveren.program.ProgramDay
import com.solveren.program.ProgramRepo
import com.solveren.program.ReferralRepo
import com.solveren.program.programDayObservable
import com.solveren.system.Clock
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

class ReferralRepoImpl @Inject constructor(
	private val programRepo: ProgramRepo,
	private val clock: Clock,
	@ReferralsPreferences private val referralsPreferences: SharedPreferences
) : ReferralRepo {
	override suspend fun referralsOpened() {
		// Storing true fires the change listener below, so any badge flow being collected then
		// emits false.
		referralsPreferences.edit { putBoolean(REFERRALS_OPENED_KEY, true) }
	}

	override fun shouldShowReferralBadge(): Flow<Boolean> {
		val upstream = programRepo.startDate.programDayObservable(
			clock.date
		).asFlow()
		val optionFlow: Flow<ProgramDay?> = ReferralBadgeOptionFlow(upstream)
		val dayFlow = ReferralBadgeDayMapFlow(optionFlow)

		// Emits true while the referrals screen has not been opened yet
		val flow: Flow<Boolean> = callbackFlow<Boolean> {
			val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
				if (key == REFERRALS_OPENED_KEY) {
					trySend(!referralsPreferences.getBoolean(REFERRALS_OPENED_KEY, false))
				}
			}
			// The current value is sent before the listener is registered, so combine gets a
			// starting value even if the key never changes.
			trySend(!referralsPreferences.getBoolean(REFERRALS_OPENED_KEY, false))
			referralsPreferences.registerOnSharedPreferenceChangeListener(listener)
			// Unregisters the listener when the collector cancels.
			awaitClose { referralsPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
		}
		// combine emits only after both flows have emitted once. Day 5 before opening gives true,
		// and day 5 after opening gives false.
		return dayFlow.combine(flow) { inDayRange: Boolean, notOpened: Boolean -> inDayRange && notOpened }
	}
}
