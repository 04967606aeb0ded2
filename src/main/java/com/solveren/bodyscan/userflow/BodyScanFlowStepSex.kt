/*
 * Runs one step of a body-scan flow in which the user picks a sex from options passed in as step
 * parameters. The step starts in Init, holding those parameters. Created moves it to Content with
 * nothing selected and logs a screen view. ItemClicked records a choice, and Continue saves the
 * chosen sex to the repository without changing state. The parent flow reads this step's state
 * from its per-step map, through a scoped store and an optional reducer that unwraps
 * ChildWrapperSex actions, and any action arriving in an unexpected state throws.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.AnalyticsOwner
import com.solveren.bodyscan.analytics.BodyScanAnalyticsClient
import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.data.UserSexRepository
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import javax.inject.Inject

object BodyScanFlowStepSex : BodyScanFlowStep {

    // region state

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {

        data class Init(
            val params: Params?,
        ) : State

        data class Content(
            val sexOptions: List<SexOption>?,
            val selectedSex: SexOption?,
        ) : State {

            /**
             * Computed once when the object is built; because SexOption.sex is non-null, this is
             * true exactly when selectedSex is non-null.
             */
            val canProceed = selectedSex?.sex != null
        }
    }

    /**
     * Params of any other type, or null, leave Init holding null, and the next Created then
     * throws.
     */
    override fun computeInitialState(
        stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?,
    ): BodyScanFlowState.BodyScanFlowStepState = State.Init(stepParams as? Params)

    // endregion

    // region actions

    sealed interface Action : BodyScanFlowStepAction {

        data object Created : Action

        data class ItemClicked(val sex: SexOption) : Action

        data object Continue : Action, BodyScanFlowStepAction.ProceedRequested
    }

    /**
     * Carries this step's actions inside the parent flow's action type; the reducer's
     * toChildAction unwraps only this wrapper.
     */
    data class ChildWrapperSex(override val action: Action) :
        BodyScanFlowAction.ChildWrapper<Action>

    // endregion

    // region reducer

    class Reducer @Inject constructor(
        override val analytics: BodyScanAnalyticsClient,
        private val userSexRepository: UserSexRepository,
    ) : com.solveren.tea.reducers.Reducer<State, Action>, AnalyticsOwner {

        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {
            return when (action) {
                Action.Created -> when {
                    // Created is accepted only from Init with non-null options, so a second
                    // Created, arriving when the state is already Content, throws.
                    state !is State.Init || state.params?.sexOptions == null -> {
                        error(illegalStateTransitionMessage(state, action))
                    }
                    else -> {
                        // The screen view is tracked as an effect rather than inside the state
                        // calculation.
                        fireAndForget { analytics.trackScreenViewed(screen) }
                        // The branch above already ruled out null params, so this check cannot
                        // fail.
                        State.Content(checkNotNull(state.params).sexOptions, selectedSex = null)
                    }
                }

                Action.Continue -> when {
                    // Continue without a selection, or before Content, throws instead of saving
                    // nothing.
                    state !is State.Content || (state.selectedSex?.sex) == null ->
                        error(illegalStateTransitionMessage(state, action))
                    else -> state.also {
                        // The repository write runs directly in the reducer, and the state is
                        // returned unchanged.
                        userSexRepository.setSex(checkNotNull(state.selectedSex).sex)
                    }
                }

                is Action.ItemClicked -> when {
                    // A new click replaces the previous selection; clicking the same option keeps
                    // it.
                    state !is State.Content -> error(illegalStateTransitionMessage(state, action))
                    else -> state.copy(selectedSex = action.sex)
                }
            }
        }

        private fun illegalStateTransitionMessage(state: State, action: Action): String =
            "No transition defined for $state and $action"
    }

    // endregion

    // region boilerplate

    override val screen = BodyScanScreen.Sex

    override fun toString() = "BodyScanFlowStepSex"

    /**
     * Every reference to this object counts as equal, and the constant hash matches, so it works
     * as a stable key in the flow's step maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is BodyScanFlowStepSex
    }

    override fun hashCode(): Int {
        return -2001774139
    }

    // endregion

    // region store & reducer

    internal val Store<BodyScanFlowState, BodyScanFlowAction>.sexStepStore: Store<State, Action>
        get() = scope(
            toChildState = {
                (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepSex) as? State
                    ?: State.Init(
                        (it as? BodyScanFlowState.Content)?.stepParams?.get(BodyScanFlowStepSex) as Params?
                    )
            },
            toParentAction = ::ChildWrapperSex,
        )

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addSexReducer(
        reducer: BodyScanFlowStepSex.Reducer,
    ) {
        // Unlike sexStepStore, toChildState here has no Init fallback, so it yields null when the
        // flow is not Content or has no stored state for this step.
        optional(
            toChildState = { (it as? BodyScanFlowState.Content)
                ?.stepsState
                ?.get(BodyScanFlowStepSex) as? State },
            toParentState = { parentState, substepState ->
                parentState.patchStepState(
                    step = BodyScanFlowStepSex,
                    stepState = substepState,
                )
            },
            toChildAction = { (it as? ChildWrapperSex)?.action },
            toParentAction = ::ChildWrapperSex,
            reducer = reducer,
        )
    }

    // endregion

    // region data models

    data class Params(
        val sexOptions: List<SexOption>,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepUserInfo>

    data class SexOption(
        val sex: Sex,
        val text: StringValue,
        val notes: StringValue?,
    )

    // endregion
}
