/*
 * Offers Samsung Health as a step source only while isSamsungHealthEnabledParameter is on.
 * Otherwise the single emitted set is empty.
 */
package com.solveren.devices.steps.data.samsunghealth

import android.content.Context

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.data.isSamsungHealthEnabledParameter
import com.solveren.parameters.Parameters

import io.reactivex.Single

import javax.inject.Inject

internal class SamsungHealthStepSourceRepo @Inject constructor(
	private val context: Context,
	private val parameters: Parameters,
) : StepSourceRepo {
	override fun getAvailableSources(): Single<Set<DisplayableStepSource>> {
		// Single.just takes an already computed value, so the flag is read when this method is
		// called, not on subscription.
		return Single.just(
			if (parameters[isSamsungHealthEnabledParameter]) {
				setOf(context.getSamsungHealthStepSource())
			} else {
				emptySet()
			}
		)
	}
}
