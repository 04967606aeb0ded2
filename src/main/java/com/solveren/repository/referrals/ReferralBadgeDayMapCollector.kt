/*
 * Maps each nullable program day to whether it lies within NOTIFICATION_DAY_RANGE.
 */
package com.solveren.repository.referrals

import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.FlowCollector

class ReferralBadgeDayMapCollector(
	private val downstream: FlowCollector<Boolean>
) : FlowCollector<ProgramDay?> {
	override suspend fun emit(value: ProgramDay?) {
		// A null day emits false. Day 10 emits true and day 11 emits false.
		downstream.emit(
			value?.let { day ->
				NOTIFICATION_DAY_RANGE.contains(day)
			} ?: false
		)
	}
}
