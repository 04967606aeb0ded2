/*
 * Merges the interstitial sets streamed by every injected repo into one shared state, and exposes
 * that state and its highest-priority entry. Each repo's Rx stream becomes a flow, the latest
 * values are flattened into one set, and the result is cached as a StateFlow in the injected
 * scope.
 */
package com.solveren.interstitials

import com.solveren.logger.NoomLogger
import com.solveren.util.collections.flattenToSet
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlow

@Singleton
class InterstitialService @Inject constructor(
    repos: Set<@JvmSuppressWildcards InterstitialRepo>,
    @Io scope: CoroutineScope,
) {
    private val scope = scope
    /**
     * Combine emits nothing until every repo has emitted once, so subscribers see the empty
     * initial set until then. Repos are collected only while this state has subscribers.
     */
    private val interstitialState: StateFlow<Set<Interstitial>> =
        combineTransform(
            flows = repos.map { repo ->
                repo.get()
                    .asFlow()
                    .catch { e ->
                        // A failing repo contributes nothing instead of breaking the combined state
                        NoomLogger.e(TAG, "${repo.javaClass.simpleName}\n${e.stackTraceToString()}")
                        // Emitting here also stops a repo that fails before its first value from
                        // holding back the combined set.
                        emit(value = emptySet())
                    }
            }.toTypedArray()
        ) { flowValues ->
            emit(value = flowValues.toList().flattenToSet())
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = emptySet()
        )

    fun get(): Flow<Set<Interstitial>> = interstitialState

    /**
     * maxOrNull uses the priority comparison and returns null for an empty set. On ties it keeps
     * the first equal element in the set's iteration order.
     */
    fun getTopPriority() = get().map { interstitials ->
        interstitials.maxOrNull()
    }

    companion object {
        private const val TAG = "InterstitialService"
    }
}
