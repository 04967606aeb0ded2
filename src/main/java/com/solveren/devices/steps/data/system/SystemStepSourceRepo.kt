/*
 * Offers the built-in pedometer as a step source only when the device has pedometer hardware and
 * the parameters enable it for this device model. In every other case the emitted set is empty.
 */
package com.solveren.devices.steps.data.system

import android.content.Context

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceRepo
import com.solveren.devices.steps.data.isHardwarePedometerEnabledFor
import com.solveren.parameters.Parameters
import com.solveren.system.SystemRepo

import io.reactivex.Single

import javax.inject.Inject

internal class SystemStepSourceRepo @Inject constructor(
	private val context: Context,
	private val parameters: Parameters,
	private val systemRepo: SystemRepo,
) : StepSourceRepo {

	override fun getAvailableSources(): Single<Set<DisplayableStepSource>> =
		if (systemRepo.hasPedometer) {
			Single.just(
				if (parameters.isSystemPedometerSupported) {
					setOf(context.getSystemStepSource())
				} else {
					emptySet()
				}
			)
		} else {
			Single.just(emptySet())
		}

	/**
	 * As an extension on Parameters, this reads like a parameter lookup but also uses systemRepo
	 * for the device model.
	 */
	private val Parameters.isSystemPedometerSupported: Boolean
		get() {
			return isHardwarePedometerEnabledFor(systemRepo.deviceModel)
		}

}
