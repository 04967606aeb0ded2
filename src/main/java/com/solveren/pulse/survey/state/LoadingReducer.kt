/*
 * Reduces Loading actions without ever changing the state itself. Load starts a single effect that
 * reads the form from PulseRepo, advances the current cycle, and then dispatches one of two
 * actions: the survey questions, or the latest two scores if the cycle is already completed. Any
 * exception in that work is dispatched as ErrorOccurred, and the reducer logs it when that action
 * comes back.
 */
package com.solveren.pulse.survey.state

import com.solveren.logger.NoomLogger
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.repo.PulseRepo
import com.solveren.pulse.survey.state.Loading.LoadingActions
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class LoadingReducer @Inject constructor(private val pulseRepo: PulseRepo) :
  Reducer<Loading, Loading.LoadingActions> {

    override fun EffectBuilder<Loading.LoadingActions>.reduce(
        state: Loading,
        action: Loading.LoadingActions
    ): Loading = when (action) {
        LoadingActions.Load -> {
            single {
                runCatching {
                    // A null form throws here, and runCatching turns it into ErrorOccurred rather
                    // than crashing the effect.
                    val form = pulseRepo.form() ?: throw IllegalStateException("Form can't be null")
                    // This runs before the branch, so both paths store the next cycle. For
                    // example, a form at cycle 3 sets 4.
                    pulseRepo.setCurrentCycle(form.currentCycleNumber + 1)
                    if (!form.isCompletedInCurrentCycle) {
                        val questions =
                            form.steps.map { Survey.Question(it.title, it.question, it.answers) }
                        LoadingActions.LoadedSurvey(Survey(questions))
                    } else {
                        val pulseResults = pulseRepo.results()
                        // Oldest first, so the latest result is last and the previous one precedes it
                        val sortedResults = pulseResults.sortedBy { it.completedDate }
                        // If there are no results, last() throws, and that exception also becomes
                        // ErrorOccurred.
                        val lastResult = sortedResults.last()
                        // With three results this reads index 1. With a single result the index is
                        // -1, so getOrNull gives null and the previous score is absent.
                        val preLastResult =
                            sortedResults.getOrNull(sortedResults.size - 2)
                        LoadingActions.LoadedResults(
                            Results(
                                PulseScore(lastResult.totalScore),
                                preLastResult?.totalScore?.let { PulseScore(it) }
                            )
                        )
                    }
                }.getOrElse { LoadingActions.ErrorOccurred(it) }
            }
            // The state is returned at once, and the loaded data arrives later as a separate
            // action.
            state
        }
        is LoadingActions.LoadedSurvey -> state
        is LoadingActions.LoadedResults -> state
        is LoadingActions.ErrorOccurred -> {
            NoomLogger.log(action.throwable)
            state
        }
    }
}
