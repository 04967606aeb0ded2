/*
 * Picks the repo registered for the source's aggregator and asks it for steps in the range.
 */
package com.solveren.devices.steps

import arrow.core.Option
import arrow.core.none
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.ClosedRange

@Singleton
class StepDataService @Inject constructor(
    private val repos: Map<StepSource.Aggregator, @JvmSuppressWildcards StepDataRepo>
) {
    fun getStepsFor(
        source: StepSource,
        inRange: ClosedRange<LocalDate>
    ): Single<Option<Set<StepData>>> {
        // If no repo is registered for the aggregator, this emits none rather than an error.
        return repos[source.aggregator]
            ?.getStepsFor(inRange) ?: Single.just(none<Set<StepData>>())
    }
}
