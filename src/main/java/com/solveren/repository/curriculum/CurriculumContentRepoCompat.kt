/*
 * Routes curriculum content requests for a date to one of two repositories. The choice is made
 * when the returned flow is collected, by reading the server-generation flag from the parameters.
 * The flag read emits a single Boolean, and transformLatest then relays everything the chosen
 * repository emits. A later change to the flag takes effect only on the next collection.
 */
package com.solveren.repository.curriculum

import com.solveren.curriculum.CurriculumContent
import com.solveren.curriculum.CurriculumContentRepo
import com.solveren.curriculum.progress.ProgramProgressParameters
import com.solveren.parameters.Parameters
import com.solveren.util.getValue
import dagger.Lazy
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Compatibility implementation of [CurriculumContentRepo] that delegates to
 * [ModularCurriculumContentRepo] when [ProgramProgressParameters.shouldUseServerGen] is set,
 * and to [UnifiedCurriculumContentRepo] otherwise.
 */
class CurriculumContentRepoCompat @Inject constructor(
    private val parameters: Parameters,
    unifiedCurriculumContentRepo: Lazy<UnifiedCurriculumContentRepo>,
    modularCurriculumContentRepo: Lazy<ModularCurriculumContentRepo>,
) : CurriculumContentRepo {
    /**
     * Both properties are read through their dagger Lazy providers via the imported getValue
     * delegate, so a repository is obtained only when a branch first uses it.
     */
    private val unifiedCurriculumContentRepo by unifiedCurriculumContentRepo
    private val modularCurriculumContentRepo by modularCurriculumContentRepo

    override fun get(forDate: LocalDate): Flow<CurriculumContent> =
        flow {
            // Because this upstream emits exactly once, transformLatest never cancels the selected
            // stream partway through.
            emit(with(ProgramProgressParameters) { parameters.shouldUseServerGen() })
        }.transformLatest { useServerGen ->
            when (useServerGen) {
                true -> emitAll(modularCurriculumContentRepo.get(forDate))
                false -> emitAll(unifiedCurriculumContentRepo.get(forDate))
            }
        }

    /**
     * Uses the same routing as get, but calls regenerate on whichever repository the flag selects.
     */
    override fun regenerate(forDate: LocalDate): Flow<CurriculumContent> =
        flow {
            emit(with(ProgramProgressParameters) { parameters.shouldUseServerGen() })
        }.transformLatest { useServerGen ->
            when (useServerGen) {
                true -> emitAll(modularCurriculumContentRepo.regenerate(forDate))
                false -> emitAll(unifiedCurriculumContentRepo.regenerate(forDate))
            }
        }
}
