/*
 * Takes the first definition emitted as a Single, which errors if the stream completes without
 * emitting.
 */
package com.solveren.repository.experiment

import arrow.core.Option
import com.solveren.android.experiments.ExperimentDefinition
import io.reactivex.Single

val LegacyExperimentRepo.currentDefinition: Single<Option<ExperimentDefinition>>
    get() = definition.firstOrError()
