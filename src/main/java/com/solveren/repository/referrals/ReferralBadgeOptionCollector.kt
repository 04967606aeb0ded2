/*
 * Forwards each arrow Option of program day as a nullable value, so None becomes null.
 */
package com.solveren.repository.referrals

import arrow.core.Option
import com.solveren.program.ProgramDay
import kotlinx.coroutines.flow.FlowCollector

class ReferralBadgeOptionCollector(
	private val downstream: FlowCollector<ProgramDay?>
) : FlowCollector<Option<ProgramDay>> {
	override suspend fun emit(value: Option<ProgramDay>) {
		downstream.emit(value.orNull())
	}
}
