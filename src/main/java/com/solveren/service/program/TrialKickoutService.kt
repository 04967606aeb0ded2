package com.solveren.service.program

import arrow.core.None
import arrow.core.Option
import arrow.core.maybe
import arrow.core.none
import arrow.core.some
import arrow.core.toOption
import com.solveren.model.program.TrialKickoutPrompt
import com.solveren.model.program.TrialKickoutWarning
import com.solveren.model.userappstatus.hasBraintreeSubscription
import com.solveren.repository.curriculum.LegacyActionsRepository
import com.solveren.repository.curriculum.LegacyTasksRepository
import com.solveren.repository.program.LegacyProgramRepository
import com.solveren.repository.program.TrialKickoutRepository
import com.solveren.repository.program.programDay
import com.solveren.repository.userappstatus.UserAppStatusRepository
import com.solveren.service.gatekeeper.GatekeeperService
import com.solveren.service.messaging.UserMessagesService
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.util.asLocalDate
import com.solveren.util.optionFilter
import com.solveren.util.optionFlatMap
import com.solveren.util.zip
import com.lorbebex.noom.trainer.goals.Task.TaskType
import com.lorbebex.noom.trainer.goals.Task.TaskType.LOG_MEAL
import com.lorbebex.noom.trainer.goals.Task.TaskType.LOG_MULTI_MEAL
import com.lorbebex.noom.trainer.goals.Task.TaskType.WEB
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import org.threeten.bp.LocalDate

class TrialKickoutService @Inject constructor(
    private val trialKickoutRepo: TrialKickoutRepository,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val gatekeeperService: GatekeeperService,
    private val userMessagesService: UserMessagesService,
    private val actionsRepo: LegacyActionsRepository,
    private val tasksRepo: LegacyTasksRepository,
    private val programRepo: LegacyProgramRepository
) {

    fun getPrompt(isEnglishSpeaker: Boolean): Single<Option<TrialKickoutPrompt>> {
        // Non-English speakers never get a prompt, whatever the gatekeeper flag says.
        return if (!isEnglishSpeaker) {
            Single.just(None)
        } else {
            // fromCallable reads the date at subscription rather than when the chain is built, so
            // a reused Single uses the current day.
            gatekeeperService.getConfig()
                .optionFilter { it.isTrialKickoutEnabled }
                .optionFlatMap { Single.fromCallable { LocalDate.now().some() } }
                .optionFlatMap { getPrompt(it) }
        }
    }

    /**
     * Once recorded, didDisplay returns true for this warning and getPrompt stops offering it.
     */
    fun markDisplayed(warning: TrialKickoutWarning): Completable = trialKickoutRepo.markDisplayed(warning)

    // A prompt is offered only to subscribers who did not interact during the threshold window
    // and have not seen the matching warning yet.
    private fun getPrompt(today: LocalDate): Single<Option<TrialKickoutPrompt>> {
        // With a threshold of 2, a today of day 10 gives a window from day 8 through day 10.
        val startOfInteractionWindow = today.minusDays(INTERACTION_THRESHOLD_DAYS)

        // Any interaction in the window yields None before the app status is fetched.
        return didInteract(startOfInteractionWindow, today)
            .optionFilter { !it }
            .optionFlatMap { userAppStatusRepo.getUserAppStatus() }
            .optionFlatMap { status ->
                when {
                    // Users without a Braintree subscription get no program day, so no prompt.
                    status.hasBraintreeSubscription -> programRepo.programDay()
                    else -> Single.just(none())
                }
            }
            .map { day ->
                day.flatMap { TrialKickoutPrompt(it).toOption() }
            }
            .optionFlatMap { prompt ->
                trialKickoutRepo.didDisplay(prompt.warning)
                    .map { didDisplay -> (!didDisplay).maybe { prompt } }
            }
    }

    /**
     * An error from any of the four checks fails the whole result.
     */
    private fun didInteract(from: LocalDate, to: LocalDate): Single<Boolean> =
        Singles.zip(
            listOf(
                didLogFood(from, to),
                didInteractWithTask(WEB, from, to),
                didWeighIn(from, to),
                didMessageCoach(from, to)
            )
        ) { interactions -> interactions.any { it } }

    /**
     * A task counts only when its score is above zero, not merely because it exists in the range.
     */
    private fun didInteractWithTask(type: TaskType, from: LocalDate, to: LocalDate): Single<Boolean> =
        tasksRepo.getTasks(type, from, to)
            .map { tasks -> tasks.any { task -> task.getScore() > 0 } }

    private fun didLogFood(from: LocalDate, to: LocalDate): Single<Boolean> =
        Singles.zip(
            didInteractWithTask(LOG_MEAL, from, to),
            didInteractWithTask(LOG_MULTI_MEAL, from, to)
        ) { logMeal, logMultiMeal -> logMeal || logMultiMeal }

    /**
     * Only the last message in the list is checked. An empty list or a missing timestamp counts as
     * no interaction, and both window ends are inclusive.
     */
    private fun didMessageCoach(from: LocalDate, to: LocalDate): Single<Boolean> =
        userMessagesService.getMessagesToCurrentCoach()
            .map {
                it.lastOrNull()
                    ?.serverTimestamp
                    ?.asLocalDate()
                    .let { serverDate ->
                        serverDate != null &&
                                serverDate >= from &&
                                serverDate <= to
                    }
            }

    private fun didWeighIn(from: LocalDate, to: LocalDate): Single<Boolean> =
        actionsRepo.getActions(WeighInAction::class.java, from, to)
            .map { it.isNotEmpty() }
}
