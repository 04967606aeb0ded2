/*
 * Handles the date-of-birth step of the body scan flow. The state starts as Init, holding optional
 * params, and becomes Content on the Init action. The Reducer edits the date, checks the minimum
 * age against the clock and saves through the repository, with the outcome arriving as Saved or
 * ErrorOccurred. addUserInfoReducer plugs it into the parent flow by reading and patching this
 * step's entry in stepsState and by wrapping actions in ChildWrapperUserInfo. userInfoStore gives
 * the UI a scoped store over that same entry.
 */
package com.solveren.bodyscan.userflow

import com.apollographql.apollo.exception.ApolloException
import com.solveren.bodyscan.R
import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanButton
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import java.time.LocalDate
import javax.inject.Inject

data object BodyScanFlowStepUserInfo : BodyScanFlowStep {

    const val MIN_AGE = 18L // Years

    override val screen: BodyScanScreen = BodyScanScreen.UserInfo

    /**
     * Params of another type, or null, give Init with null params, so the date starts empty.
     */
    override fun computeInitialState(stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?): State.Init =
        State.Init(stepParams as? Params)

    data class Params(
        val initialDate: LocalDate? = null,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepUserInfo>

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {
        data class Init(val params: Params?) : State
        data class Content(
            val dob: LocalDate? = null,
            val isSaving: Boolean = false,
            val error: StringValue? = null,
        ) : State {
            /**
             * Computed in the constructor, and copy builds a new instance, so every state change
             * recomputes it; a set date with isSaving true gives false.
             */
            val canProceed: Boolean = this.dob != null && this.isSaving.not() && this.error == null

        }
    }

    sealed interface Action : BodyScanFlowStepAction {
        data object Init : Action
        data object Proceed : Action, BodyScanFlowStepAction.ProceedRequested

        data object Save : Action
        data object Saved : Action
        data class ErrorOccurred(val error: StringValue) : Action
        data class DateChanged(val dob: LocalDate) : Action
    }

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addUserInfoReducer(reducer: BodyScanFlowStepUserInfo.Reducer) {
        // The first lambda reads this step's State and yields null outside Content or when the
        // entry is missing. The second writes the child result back via patchStepState. The third
        // unwraps only ChildWrapperUserInfo actions.
        this.optional(
            { state ->
                (state as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepUserInfo) as? BodyScanFlowStepUserInfo.State
            },
            { state, childState ->
                state.patchStepState(
                    BodyScanFlowStepUserInfo,
                    childState
                )
            },
            { action ->
                when (action) {
                    is ChildWrapperUserInfo -> action.action
                    else -> null
                }
            },
            ::ChildWrapperUserInfo,
            reducer
        )
    }

    // Falls back to the initial state built from the step params while the step has no state yet
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.userInfoStore: Store<BodyScanFlowStepUserInfo.State, BodyScanFlowStepUserInfo.Action>
        get() = scope(
            { state ->
                (state as? BodyScanFlowState.Content)
                    ?.let { content ->
                        content.stepsState[BodyScanFlowStepUserInfo] as? BodyScanFlowStepUserInfo.State
                            ?: BodyScanFlowStepUserInfo.State.Init(params = content.stepParams[BodyScanFlowStepUserInfo] as BodyScanFlowStepUserInfo.Params?)
                    }
                    ?: BodyScanFlowStepUserInfo.State.Init(params = null)
            },
            ::ChildWrapperUserInfo
        )


    data class ChildWrapperUserInfo(override val action: BodyScanFlowStepUserInfo.Action) : BodyScanFlowAction.ChildWrapper<BodyScanFlowStepUserInfo.Action>

    class Reducer @Inject constructor(
        private val clock: Clock,
        private val repo: BodyScanRepo,
        override val analytics: BodyScanAnalyticsClient,
    ) : com.solveren.tea.reducers.Reducer<BodyScanFlowStepUserInfo.State, BodyScanFlowStepUserInfo.Action>, AnalyticsOwner {

        override fun EffectBuilder<BodyScanFlowStepUserInfo.Action>.reduce(
            state: BodyScanFlowStepUserInfo.State,
            action: BodyScanFlowStepUserInfo.Action
        ): BodyScanFlowStepUserInfo.State = when (action) {
            is BodyScanFlowStepUserInfo.Action.Init -> {
                fireAndForget {
                    // Checks the state before reduction, so a repeated Init on a step already in
                    // Content tracks no second screen view.
                    if (state is BodyScanFlowStepUserInfo.State.Init) {
                        analytics.trackScreenViewed(BodyScanFlowStepUserInfo.screen)
                    }
                }
                // An existing Content is kept, so the entered date survives a repeated Init;
                // otherwise the date is seeded from initialDate.
                val params = (state as? BodyScanFlowStepUserInfo.State.Init)?.params
                (state as? BodyScanFlowStepUserInfo.State.Content)
                    ?: BodyScanFlowStepUserInfo.State.Content(dob = params?.initialDate)
            }

            is BodyScanFlowStepUserInfo.Action.Save -> when (state) {
                // Save is only valid in Content; any other state throws.
                !is BodyScanFlowStepUserInfo.State.Content -> error("Invalid state: $state")
                else -> {
                    // Throws when no date has been chosen.
                    val dob = requireNotNull(state.dob) { "Date of birth is required" }
                    single {
                        // Example: dob 2000-06-15 plus 18 years is 2018-06-15. On 2018-06-14 the
                        // clock date is before it and the underage error is emitted; from
                        // 2018-06-15 on, the date is sent to the repository.
                        if (clock.date.isBefore(dob.plusYears(MIN_AGE))) {
                            BodyScanFlowStepUserInfo.Action.ErrorOccurred(StringValue.of(R.string.body_scan_userinfo_error_underage))
                        } else {
                            // runCatching logs any repository failure and turns it into
                            // ErrorOccurred, so a failed save lands in the state instead of
                            // throwing.
                            runCatching { repo.updateBirthDate(dob) }
                                .fold(
                                    onSuccess = { BodyScanFlowStepUserInfo.Action.Saved },
                                    onFailure = { error ->
                                        NoomLogger.w("BodyScan.UserInfo", "Error updating date of birth: $error")
                                        BodyScanFlowStepUserInfo.Action.ErrorOccurred(
                                            StringValue.of(
                                                when (error) {
                                                    is ApolloException -> R.string.body_scan_unknown_error
                                                    else ->               R.string.body_scan_unknown_error
                                                }
                                            )
                                        )
                                    },
                                )
                        }
                    }
                    // Keeps canProceed false until Saved or ErrorOccurred clears the flag.
                    state.copy(isSaving = true)
                }
            }

            is BodyScanFlowStepUserInfo.Action.Saved -> when {
                // Saved is accepted only while a save is in progress. A Saved arriving after
                // ErrorOccurred has reset isSaving would throw.
                state !is BodyScanFlowStepUserInfo.State.Content || state.isSaving.not() -> error("Invalid state: $state")
                else -> {
                    // A successful save leads straight into Proceed, which then checks canProceed.
                    single { BodyScanFlowStepUserInfo.Action.Proceed }
                    state.copy(isSaving = false)
                }
            }

            is BodyScanFlowStepUserInfo.Action.ErrorOccurred  -> (state as? BodyScanFlowStepUserInfo.State.Content)?.copy(isSaving = false, error = action.error) ?: state
            is BodyScanFlowStepUserInfo.Action.DateChanged    -> (state as? BodyScanFlowStepUserInfo.State.Content)?.copy(dob = action.dob, error = null) ?: state
            is BodyScanFlowStepUserInfo.Action.Proceed -> when {
                // Proceed needs Content with a date, no save running and no error; otherwise it
                // throws. An error stays until DateChanged clears it, and both ErrorOccurred and
                // DateChanged leave an Init state unchanged.
                state !is BodyScanFlowStepUserInfo.State.Content
                        || state.canProceed.not() -> error("Invalid state: $state")
                else -> {
                    // Every accepted Proceed records a Continue tap, including the one sent after
                    // Saved.
                    fireAndForget { analytics.trackButtonTapped(BodyScanFlowStepUserInfo.screen, BodyScanButton.Continue) }
                    state.copy(isSaving = false)
                }
            }
        }

    }

}
