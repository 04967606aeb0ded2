/*
 * Handles the survey's calculating step. A Calculate action starts a single effect that saves the
 * answers through PulseRepo, scores them against the latest earlier result, and emits ShowResults
 * or ErrorOccurred. Those actions come back into this reducer, where ShowResults passes through
 * and ErrorOccurred is logged.
 */
package com.solveren.pulse.survey.state

import com.solveren.logger.NoomLogger
import com.solveren.pulse.model.PulseResponse
import com.solveren.pulse.model.PulseScore
import com.solveren.pulse.repo.PulseRepo
import com.solveren.pulse.survey.state.CalculatingResults.CalculatingResultsActions
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * Stores the answers and calculates the results, never changing `CalculatingResults` itself. The
 * outcome leaves as a follow-up action.
 */
class CalculatingResultsReducer @Inject constructor(private val pulseRepo: PulseRepo) :
    Reducer<CalculatingResults, CalculatingResultsActions> {

    override fun EffectBuilder<CalculatingResultsActions>.reduce(
        state: CalculatingResults,
        action: CalculatingResultsActions
    ): CalculatingResults = when (action) {
        is CalculatingResultsActions.Calculate -> {
            single {
                // Any exception from storing or fetching results turns into an ErrorOccurred
                // action instead of escaping the effect.
                runCatching {
                    // Unanswered questions send no response.
                    val responses = action.questions.mapNotNull { question ->
                        question.selectedAnswerIndex?.let {
                            // The selected index picks from answers; for example, index 2 of four
                            // answers sends the third answer with its question.
                            PulseResponse(question.question, question.answers[it])
                        }
                    }
                    val result = pulseRepo.store(responses)
                    // The latest earlier result, if any, gives the previous score.
                    val previousResult = pulseRepo.results()
                        .filter { it.id != result.id }
                        .sortedBy { it.completedDate }
                        .lastOrNull()
                    CalculatingResultsActions.ShowResults(
                        Results(
                            PulseScore(result.totalScore),
                            previousResult?.totalScore?.let { PulseScore(it) }
                        )
                    )
                }.getOrElse { CalculatingResultsActions.ErrorOccurred(it) }
            }
            state
        }
        is CalculatingResultsActions.ShowResults -> state
        is CalculatingResultsActions.ErrorOccurred -> {
            NoomLogger.log(action.throwable)
            state
        }
    }
}
