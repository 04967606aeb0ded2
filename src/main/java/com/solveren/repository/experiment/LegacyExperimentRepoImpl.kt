/*
 * Delegates to ExperimentRepoImpl's legacyDefinition. The getter calls it on every access, so each
 * read may get a separate stream.
 */
package com.solveren.repository.experiment

import arrow.core.Option
import com.solveren.android.experiments.ExperimentDefinition
import com.solveren.repository.curriculum.ExperimentRepoImpl
import io.reactivex.Observable
import javax.inject.Inject

class LegacyExperimentRepoImpl @Inject constructor(
    private val experimentRepo: ExperimentRepoImpl
) : LegacyExperimentRepo {

    override val definition: Observable<Option<ExperimentDefinition>>
        get() = experimentRepo.legacyDefinition()

}
