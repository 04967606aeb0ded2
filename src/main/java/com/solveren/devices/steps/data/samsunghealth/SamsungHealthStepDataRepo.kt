/*
 * Reads daily step totals from Samsung Health for a date range. It gets the health data store (or
 * an error) and starts the read on the main thread. The result is then turned into one StepData
 * per day on an IO thread.
 */
package com.solveren.devices.steps.data.samsunghealth

import android.content.Context

import arrow.core.Option
import arrow.core.toOption

import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepDataRepo
import com.solveren.util.rx.mapUse
import com.samsung.android.sdk.healthdata.HealthDataResolver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate

import javax.inject.Inject

import kotlin.ranges.ClosedRange

internal class SamsungHealthStepDataRepo @Inject constructor(
	private val context: Context,
) : StepDataRepo {

	/**
	 * The returned set covers every day of the range, because stepDataFrom fills gaps with
	 * zero-step entries. Failures arrive as Single errors; a non-null set turned by toOption gives
	 * Some.
	 */
	override fun getStepsFor(range: ClosedRange<LocalDate>): Single<Option<Set<StepData>>> {
		return context
			.healthDataStoreOrError()
			.observeOn(AndroidSchedulers.mainThread())
			.flatMapUse { healthDataStore ->
				val resolver = HealthDataResolver(healthDataStore, null)
				val readRequest = readRequestFor(range)
				resolver.read(readRequest).asSingle()
			}
			.observeOn(Schedulers.io())
			.mapUse { readResult ->
				stepDataFrom(readResult, range).toOption()
			}
	}
}
