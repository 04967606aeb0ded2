/*
 * Reads the chosen experiment names on each subscription rather than when getExperimentNames is
 * called, and passes any thrown error downstream.
 */
package com.solveren.repository.experiment

import com.lorbebex.noom.experiments.ExperimentDataHelper
import io.reactivex.Single
import javax.inject.Inject

class LegacyExperimentService @Inject constructor(
    private val experimentDataHelper: ExperimentDataHelper
) {

    fun getExperimentNames(): Single<List<String>> =
        Single.fromCallable { experimentDataHelper.experimentData.chosenExperimentNames }

}
