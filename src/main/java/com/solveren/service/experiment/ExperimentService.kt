/*
 * Exposes the experiment definition from ExperimentRepository as Rx Singles. Each property read or
 * method call invokes getDefinition again.
 */
package com.solveren.service.experiment

import com.solveren.repository.experiment.ExperimentRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentService @Inject constructor(
    private val experimentRepository: ExperimentRepository
) {

    /**
     * An absent definition yields an empty list rather than an error.
     */
    val clientFeatures: Single<List<String>>
        get() = experimentRepository.getDefinition()
            .map<List<String>> { optExperimentDefinition ->
                optExperimentDefinition.orNull()?.run { clientFeatures }
                    ?: emptyList()
            }


    /**
     * Emits false when no definition is present.
     */
    fun isInVariation(variation: String): Single<Boolean> {
        return experimentRepository.getDefinition()
            .map { it.orNull()?.experimentVariation == variation }
    }
}
