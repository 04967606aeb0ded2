/*
 * Turns a flow of Option<ProgramDay> into nullable days by wrapping each collector in
 * ReferralBadgeOptionCollector.
 */
package com.solveren.repository.referrals

import arrow.core.Option
import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferralBadgeOptionFlow(
	private val upstream: Flow<Option<ProgramDay>>
) : Flow<ProgramDay?> {
	override suspend fun collect(collector: FlowCollector<ProgramDay?>) {
		upstream.collect(ReferralBadgeOptionCollector(collector))
	}
}
