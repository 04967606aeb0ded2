/*
 * Picks the GraphQL or server task generator at runtime from a parameter that is read once
 * login-scoped parameters are initialized, then passes each result through DayTasksProvider for
 * enrichment. Both generate and isAutoGenerationEnabled collect the same cold flag flow, so each
 * call waits for initialization again.
 */
package com.solveren.programdelivery

import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.programdelivery.graphql.GraphqlTaskGenerator
import com.solveren.programdelivery.graphql.isEnabled
import com.solveren.programdelivery.sstg.ServerTaskGenerator
import com.solveren.programdelivery.tasks.DayTasksProvider

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class ConfigurableTaskGenerator @Inject constructor(
    private val serverGenerator: Provider<ServerTaskGenerator>,
    private val graphqlGenerator: Provider<GraphqlTaskGenerator>,
    private val parameters: Parameters,
    private val dayTasksProvider: DayTasksProvider
) : TaskGenerator {

    /**
     * Cold flow: each collection suspends until login-scoped parameters are initialized, then
     * emits the flag once.
     */
    private val isGraphqlEnabled = flow {
        parameters.waitForInitialization(ProviderScope.LOGIN)
        emit(parameters.isEnabled)
    }

    /**
     * mapLatest cancels an enrichment still in progress when the selected generator emits a newer
     * result.
     */
    private fun fetchTasks(forDate: LocalDate) = isGraphqlEnabled
        .transformLatest { isGraphqlEnabled ->
            if (isGraphqlEnabled) {
                // Provider.get() runs only on the chosen branch, so the other generator is never
                // requested.
                emitAll(graphqlGenerator.get().generate(forDate))
            } else {
                emitAll(serverGenerator.get().generate(forDate))
            }
        }
        .mapLatest { dayTasksProvider.enrichApiResult(it) }

    override fun generate(forDate: LocalDate): Flow<GenerationResult> =
        fetchTasks(forDate)

    override suspend fun isAutoGenerationEnabled(): Boolean {
        return isGraphqlEnabled.firstOrNull() ?: false
    }
}
