/*
 * Emits the first state in sourceStates whose source id matches, or fails with
 * IllegalArgumentException when none matches, including on an empty list.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.StepSourceId
import io.reactivex.Single

internal fun ValidicSourceRepo.getSourceStateOrErrorFor(id: StepSourceId): Single<ValidicSourceState> =
    sourceStates.flatMap { states ->
        val state = states.find { it.source.id == id }
        if (state != null) {
            Single.just(state)
        } else {
            Single.error(IllegalArgumentException("No Validic step source with $id"))
        }
    }
