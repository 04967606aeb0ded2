/*
 * Fetches step data for an inclusive date range, as a Single of an optional set.
 */
package com.solveren.devices.steps

import arrow.core.Option
import io.reactivex.Single
import java.time.LocalDate
import kotlin.ranges.ClosedRange

interface StepDataRepo {
    fun getStepsFor(range: ClosedRange<LocalDate>): Single<Option<Set<StepData>>>
}
