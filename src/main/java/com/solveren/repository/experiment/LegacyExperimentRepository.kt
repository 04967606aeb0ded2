/*
 * Exposes the legacy experiment helper's chosen experiment names and membership checks as Singles.
 * Each re-reads experimentData on subscription rather than when the method is called.
 */
package com.solveren.repository.experiment

import com.lorbebex.noom.experiments.ExperimentDataHelper
import com.lorbebex.noomserver.shared.Experiment
import io.reactivex.Single
import javax.inject.Inject

class LegacyExperimentRepository
@Inject constructor(
    private val experimentDataHelper: ExperimentDataHelper
) {

    fun getExperimentNames(): Single<List<String>> =
        Single.fromCallable {
            experimentDataHelper.experimentData.chosenExperimentNames
        }

    fun isUserInExperiment(experiment: Experiment): Single<Boolean> =
        Single.fromCallable {
            experimentDataHelper.experimentData.isInExperiment(experiment)
        }

}
