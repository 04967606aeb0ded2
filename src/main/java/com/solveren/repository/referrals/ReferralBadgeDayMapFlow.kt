/*
 * A cold flow that turns nullable program days into badge booleans by wrapping every collector in
 * ReferralBadgeDayMapCollector.
 */
package com.solveren.repository.referrals

import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralBadgeDayMapFlow(
	private val upstream: Flow<ProgramDay?>
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(ReferralBadgeDayMapCollector(collector))
	}
}
