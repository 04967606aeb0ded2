/*
 * Exposes the experiment definition as an observable stream of optional values.
 */
package com.solveren.repository.experiment

import arrow.core.Option
import com.solveren.android.experiments.ExperimentDefinition
import io.reactivex.Observable

interface LegacyExperimentRepo {
    val definition : Observable<Option<ExperimentDefinition>>
}
