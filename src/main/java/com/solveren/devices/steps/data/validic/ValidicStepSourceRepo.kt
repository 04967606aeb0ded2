/*
 * Exposes Validic sources through the StepSourceRepo interface by turning each source that the
 * Validic repo emits into a DisplayableStepSource.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSourceRepo
import io.reactivex.Single
import javax.inject.Inject

/**
 * A [StepSourceRepo] backed by a Validic source repo.
 */
internal class ValidicStepSourceRepo @Inject constructor(
    private val sourceRepo: ValidicSourceRepo,
) : StepSourceRepo {
    override fun getAvailableSources(): Single<Set<DisplayableStepSource>> {
        // Collecting into a set drops any results that compare equal.
        return sourceRepo.sources.map { sources ->
            sources.mapTo(mutableSetOf()) { it.asDisplayableStepSource }
        }
    }
}
