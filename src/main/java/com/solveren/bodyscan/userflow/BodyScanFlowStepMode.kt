/*
 * Implements the body-scan mode step as a small state machine inside a larger flow, with its
 * states and actions and the wiring into the parent store and reducer. The parent store is scoped
 * through modeStepStore, which reads this step's state out of the Content steps map and wraps
 * child actions in ChildWrapperMode. addModeReducer does the reverse: it unwraps those actions and
 * patches the updated child state back into the parent. Created must arrive first, from Init; it
 * emits a screen-view event and loads the profile gender, and the resulting Loaded action moves
 * the step to Content. Continue then either keeps the state for the user flow or, when opened from
 * settings, saves the mode and enters Loading, with Saved, Failed and Retry handling the result.
 */
package com.solveren.bodyscan.userflow

import com.solveren.buyflow.Gender
import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.BodyScanMode
import com.solveren.bodyscan.data.BodyScanRepo
import com.solveren.profile.ProfileRepo
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import javax.inject.Inject

data object BodyScanFlowStepMode : BodyScanFlowStep {

    override val screen = BodyScanScreen.Mode

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {

        val bodyScanMode: BodyScanMode

        data class Init(
            val navigationSource: NavigationSource,
            override val bodyScanMode: BodyScanMode,
        ) : State

        data class Content(
            override val bodyScanMode: BodyScanMode,
            val bodyScanModeOptions: List<BodyScanModeOption>,
            val descriptionType: DescriptionType,
            val navigationSource: NavigationSource
        ) : State

        data class Loading(override val bodyScanMode: BodyScanMode) : State
        data class Error(override val bodyScanMode: BodyScanMode) : State
    }

    sealed interface Action : BodyScanFlowStepAction {
        data object Created : Action
        data class Loaded(val gender: Gender?) : Action
        data class ItemClick(val bodyScanMode: BodyScanMode) : Action
        data object Continue : Action, BodyScanFlowStepAction.ProceedRequested
        data object Saved : Action
        data object Failed : Action
        data object Retry : Action

    }

    enum class NavigationSource {
        UserFlow,
        Settings
    }

    data class BodyScanModeOption(
        val mode: BodyScanMode,
        val text: StringValue
    )

    enum class DescriptionType {
        Male,
        FemaleAndOthers
    }

    /**
     * Falls back to an Init state with UserFlow and NORMAL when the parent is not Content or holds
     * no state of this type for the step, so the scoped store always has a child state.
     */
    private fun modeStepState(bodyScanFlowState: BodyScanFlowState): State {
        return (bodyScanFlowState as? BodyScanFlowState.Content)
            ?.stepsState
            ?.get(BodyScanFlowStepMode) as? State
            ?: State.Init(navigationSource = NavigationSource.UserFlow, bodyScanMode = BodyScanMode.NORMAL)

    }

    /**
     * stepParams is ignored, so every start begins in Init with the UserFlow source and NORMAL
     * mode.
     */
    override fun computeInitialState(
        stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?
    ): BodyScanFlowState.BodyScanFlowStepState =
        State.Init(navigationSource = NavigationSource.UserFlow, bodyScanMode = BodyScanMode.NORMAL)

    internal val Store<BodyScanFlowState, BodyScanFlowAction>.modeStepStore: Store<BodyScanFlowStepMode.State, BodyScanFlowStepMode.Action>
        get() = scope(
            toChildState = ::modeStepState,
            toParentAction =  { modeAction -> ChildWrapperMode(modeAction) }
        )

    data class ChildWrapperMode(override val action: Action) : BodyScanFlowAction.ChildWrapper<BodyScanFlowStepMode.Action>

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addModeReducer(reducer: Reducer) {
        // Unlike modeStepState there is no default here: when the parent is not Content or the
        // entry is missing or of another type, toChildState returns null.
        optional(
            toChildState = { (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepMode) as? State },
            toParentState = { parentState, childState -> parentState.patchStepState(step = BodyScanFlowStepMode, stepState = childState) },
            toChildAction = { (it as? ChildWrapperMode)?.action },
            toParentAction = { childAction -> ChildWrapperMode(childAction) },
            reducer = reducer
        )
    }

    class Reducer @Inject constructor(
        override val analytics: BodyScanAnalyticsClient,
        private val profileRepo: ProfileRepo,
        private val repo: BodyScanRepo
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {

        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
            is Action.Created -> {
                // The check throws IllegalStateException for any non-Init state, so Created must
                // come once, before Loaded.
                check(state is State.Init) { illegalStateTransitionMessage(state, action) }
                fireAndForget { analytics.trackScreenViewed(screen = BodyScanFlowStepMode.screen) }
                // The profile read runs as an effect whose result comes back as Loaded; a null
                // profile gives a null gender.
                single {
                    Action.Loaded(
                        gender = profileRepo.profile()?.gender
                    )
                }
                state
            }

            is Action.Loaded -> {
                check(state is State.Init) { illegalStateTransitionMessage(state, action) }
                State.Content(
                    bodyScanModeOptions = bodyScanModeOptions,
                    bodyScanMode = state.bodyScanMode,
                    navigationSource = state.navigationSource,
                    descriptionType = if (action.gender == Gender.MALE) {
                        DescriptionType.Male
                    } else {
                        DescriptionType.FemaleAndOthers
                    }
                )
            }

            is Action.ItemClick -> {
                check(state is State.Content) { illegalStateTransitionMessage(state, action) }
                // A selection only changes state; nothing is persisted until Continue.
                state.copy(bodyScanMode = action.bodyScanMode)
            }

            Action.Continue -> {
                check(state is State.Content) { illegalStateTransitionMessage(state, action) }
                fireAndForget {
                    analytics.trackPreferenceChanged(
                        name = "BodyScanAthleteModeSetting",
                        newValue = state.bodyScanMode.name
                    )
                }
                // For UserFlow the state is returned unchanged and Continue also implements
                // ProceedRequested; only Settings saves here and waits in Loading.
                when (state.navigationSource) {
                    NavigationSource.UserFlow -> state
                    NavigationSource.Settings -> {
                        saveBodyScanMode(state.bodyScanMode)
                        State.Loading(bodyScanMode = state.bodyScanMode)
                    }
                }
            }

            // Failed and Retry have no state check, so they apply from any state and keep the
            // current mode.
            Action.Failed -> State.Error(bodyScanMode = state.bodyScanMode)

            Action.Retry -> {
                saveBodyScanMode(state.bodyScanMode)
                State.Loading(bodyScanMode = state.bodyScanMode)
            }

            // Saved leaves the current state, typically Loading, unchanged.
            Action.Saved -> state
        }

        private fun illegalStateTransitionMessage(state: State, action: Action): String =
            "No transition defined for $state and $action"

        /**
         * Folds the repository's Result into Saved on success or Failed on failure, so the reducer
         * sees the outcome as a new action.
         */
        private fun EffectBuilder<Action>.saveBodyScanMode(bodyScanMode: BodyScanMode) {
            single {
                repo.saveBodyScanMode(bodyScanMode = bodyScanMode).fold(
                    onSuccess = { Action.Saved },
                    onFailure = { Action.Failed }
                )
            }
        }
    }
}
