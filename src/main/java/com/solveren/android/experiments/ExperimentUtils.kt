package com.solveren.android.experiments

import android.content.Context
import com.solveren.android.tasks.generator.TaskGenerator
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.Parameters
import com.solveren.programdelivery.trackers.TrackerGenerator
import com.solveren.usertasks.StepsDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val storeAllActionsParameterKey = BooleanParameterKey(
  FeatureFlagKeyProto.Value.RECORD_ALL_STEP_ACTIONS_ANDROID.name ?: "",
  false
)

suspend fun shouldIgnoreDailyStepActions(
  context: Context,
  date: LocalDate,
  trackerGenerator: TrackerGenerator,
  params: Parameters
): Boolean {
  // Order matters: the record-all flag overrides everything, and old generation is checked before
  // NX1.
  return when {
    params[storeAllActionsParameterKey] -> false // global flag to record all actions.
    TaskGenerator.shouldRunOldGeneration(context) -> {
      val experimentManager = ExperimentManager(context)
      experimentManager.hasTasksForDate(date)
        && !experimentManager.getExperimentTaskGenerator(date, params)
        .hasDailyStepAssignment()
    }

    params.isNx1Enabled() -> false // force record for all NX1
    else -> trackerGenerator.generate(setOf(date))
      .map {
        // A date with no trackers gives an empty list, which also means ignoring step actions.
        it.dayTrackers[date] ?: emptyList()
      }.map {
        it.none { task ->
          task is StepsDayTask.Assigned
        }
      }.catch {
        // Any error in the tracker flow counts as having no steps assignment, so step actions are
        // ignored.
        emit(true)
      }.first()
  }
}

/**
 * A feature flag's value, or its default when no provider has it. For Java callers, to whom
 * Parameters.get is ambiguous between its ParameterKey and ParameterWithDefaultKey forms.
 */
fun Parameters.flagValue(key: FeatureParameterKey): Boolean = get(key)
