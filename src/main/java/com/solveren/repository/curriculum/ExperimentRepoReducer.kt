/*
 * Runs a state machine for experiment definitions. Init watches user status updates and also
 * starts a first Load. Load streams the stored experiment JSON into Ready or Failure. A curriculum
 * or subscription-type change clears storage, forces a data refresh and then loads again. Each
 * branch starts its side effects through the effect builder and returns a state for the step in
 * progress.
 */
package com.solveren.repository.curriculum

import android.content.Context
import com.solveren.android.experiments.ExperimentDataAccess
import com.solveren.common.utils.JsonUtils
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.logger.NoomLogger
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.shadowParameters
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentParameterKeys
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.userappstatus.UserAppStatusService
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal class ExperimentRepoReducer(
  private val context: Context,
  private val storage: ExperimentJsonStorage,
  val userAppStatusService: UserAppStatusService,
  val moshi: Moshi,
  private val parameters: Parameters
) : Reducer<State, Event> {


  /**
   * Built on first use, so the context is only used once a Refresh runs.
   */
  private val experimentDataAccess: ExperimentDataAccess by lazy {
    ExperimentDataAccess(context)
  }

  override fun EffectBuilder<Event>.reduce(
    state: State,
    action: Event
  ): State = when (action) {
    Event.Init                -> {
      cancellable(action) {
        subscribe {
          // Only updates where the curriculum or subscription type changed get past the filter,
          // and each becomes one StatusChanged.
          userAppStatusService.updates().asFlow()
            .map { it.curriculumChanged() || it.subscriptionTypeChanged() }
            .filter { it }
            .map { Event.StatusChanged }
        }
        // Load is emitted once at startup, whatever the status updates do.
        single { Event.Load }
      }
      state
    }
    Event.Load                -> {
      cancellable(action) {
        subscribe {
          // The cast to Event lets catch emit ErrorOccurred into the same flow. A null from
          // loadDefinition still becomes Loaded(null), not an error.
          loadDefinition()
            .map { Event.Loaded(it) }
            .map { it as Event }
            .catch { emit(Event.ErrorOccurred(it)) }
        }
      }
      State.Loading
    }
    is Event.StatusChanged    -> {
      single {
        // Storage is cleared before the forced refresh, which in turn ends in a new Load.
        clearExperiment()
        Event.Refresh(true)
      }
      State.NotLoaded
    }
    is Event.Refresh          -> {
      single {
        // The Rx result is awaited, so Load is only produced after the refresh call completes.
        experimentDataAccess.refreshExperimentData(action.isForced).await()
        Event.Load
      }
      State.NotLoaded
    }
    is Event.Loaded           -> State.Ready(action.definitions)
    is Event.ErrorOccurred -> State.Failure(action.error)
  }

  // Mirrors the loaded definition values into the shadowed parameters.
  private fun ExperimentDefinition.checkConsistency(): ExperimentDefinition {
    parameters.shadowParameters(ExperimentParameterKeys.CSatConfigKey, csatConfig)
    parameters.shadowParameters(
      ExperimentParameterKeys.CurriculumDefinitionKey,
      curriculum
    )
    experiments.forEach {
      // Each experiment's variation is stored under a string key built from its name.
      parameters.shadowParameters(StringParameterKey(it.name.value), it.variation.value)
    }
    return this

  }

  private suspend fun clearExperiment() {
    storage.clear()
  }

  private fun loadDefinition(): Flow<Definitions?> = storage.upToDateExperimentJson
    .map { json ->
      if (json != null) {
        // The !! makes a JSON literal null throw, and the catch below handles that like any other
        // parse failure.
        val definition = moshi.adapter<ExperimentDefinition>(typeOf<ExperimentDefinition>().toMoshiType())
          .fromJson(json)!!
          .checkConsistency()
        // The same JSON is parsed again into the experiments-package type, and both parses are
        // returned together.
        val oldDef = JsonUtils.fromJson(json, com.solveren.android.experiments.ExperimentDefinition::class.java)
        Definitions(definition, oldDef)
      } else {
        null
      }
    }
    .catch {
      // Any failure upstream, including one from checkConsistency, wipes storage, is logged and
      // becomes a null emission, so Load sees null instead of an error.
      clearExperiment()
      NoomLogger.log(IllegalStateException("Experiment cache is invalid", it))
      emit(null)
    }
}
