/*
 * Keeps experiment definitions in a reducer-driven Store and sends Event.Init at construction, so
 * loading starts when the singleton is created. Readers observe the store's state flow, ignore
 * states until State.Ready, map the optional definitions to an Option and bridge the result to
 * RxJava on the IO dispatcher. Refresh sends a Refresh event, then waits for the first ready value
 * the flow yields. Assigning an experiment posts to the API only when an access code exists, and
 * parameters are refreshed afterwards either way.
 */
package com.solveren.repository.curriculum

import android.content.Context

import arrow.core.Option
import arrow.core.toOption

import com.solveren.account.AccountRepo
import com.solveren.android.experiments.ExperimentDefinition as LegacyExperimentDefinition
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.parameters.Parameters
import com.solveren.parameters.ParametersManager
import com.solveren.program.data.experiment.AssignExperimentJson
import com.solveren.program.data.experiment.ExperimentAssignmentApi
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.userappstatus.UserAppStatusService
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.rx.unit
import com.squareup.moshi.Moshi

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

@Singleton
class ExperimentRepoImpl @Inject constructor(
    private val context: Context,
    private val storage: ExperimentJsonStorage,
    userAppStatusService: UserAppStatusService,
    moshi: Moshi,
    private val experimentAssignmentApi: ExperimentAssignmentApi,
    private val accountRepo: AccountRepo,
    parameters: Parameters,
    private val parametersManager: ParametersManager,
    @IoSupervisor coroutineScope: CoroutineScope,
    flowEffectRunner: FlowEffectRunner
) : ExperimentRepo {

    /**
     * The effect runner is bound to the injected IO supervisor scope, so reducer effects run there
     * and not in a caller's scope.
     */
    private val store = Store.create(
        State.initial,
        ExperimentRepoReducer(
            context,
            storage,
            userAppStatusService,
            moshi,
            parameters
        ),
        flowEffectRunner.withCoroutineScope(coroutineScope)
    )

    init {
        store.send(Event.Init)
    }

    override suspend fun assignExperiment(experimentName: String, experimentVariation: String) {
        // A null account or access code skips the API call, but the parameter refresh below still
        // runs.
        val accessCode = accountRepo.account()?.accessCode
        if (accessCode != null) {
            experimentAssignmentApi.assignExperiment(
                AssignExperimentJson(
                    experimentName,
                    experimentVariation
                ),
                accessCode.value
            )
        }
        parametersManager.refreshParameters(context, false)
    }

    // Emits only once the store has reached a ready state
    override fun definition(): Observable<Option<ExperimentDefinition>> {
        return store.state
            .filterIsInstance<State.Ready>()
            .map { it.definitions?.definition.toOption() }
            .asObservable(Dispatchers.IO)
    }

    fun legacyDefinition(): Observable<Option<LegacyExperimentDefinition>> {
        return store.state
            .filterIsInstance<State.Ready>()
            .map { it.definitions?.legacyDefinition.toOption() }
            .asObservable(Dispatchers.IO)
    }

    override fun refresh(isForced: Boolean): Single<Unit> {
        // fromCallable defers the send until subscription, so an unsubscribed Single never
        // triggers a refresh.
        return Single
            // Ask the store to refresh
            .fromCallable { store.send(Event.Refresh(isForced)) }

            // Wait for a ready state
            .flatMap {
                // firstOrError succeeds with the first Ready-derived value, whether Some or None,
                // and unit discards it. It errors only if the stream ends before any Ready state.
                definition()
                    .firstOrError()
                    .unit
            }
    }
}
