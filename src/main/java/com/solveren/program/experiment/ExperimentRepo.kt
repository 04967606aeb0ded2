/*
 * Declares how experiment definitions are observed, assigned and refreshed.
 */
package com.solveren.program.experiment

import arrow.core.Option
import io.reactivex.Observable
import io.reactivex.Single

interface ExperimentRepo {
  /**
   * An empty Option means no definition is present.
   */
  fun definition(): Observable<Option<ExperimentDefinition>>

  suspend fun assignExperiment(experimentName: String, experimentVariation: String)

  fun refresh(isForced: Boolean): Single<Unit>
}
