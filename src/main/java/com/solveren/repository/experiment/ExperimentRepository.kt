/*
 * Declares a deferred read of the experiment definition, which may be absent.
 */
package com.solveren.repository.experiment

import arrow.core.Option
import com.solveren.android.experiments.ExperimentDefinition
import io.reactivex.Single

interface ExperimentRepository {
    fun getDefinition(): Single<Option<ExperimentDefinition>>
}
