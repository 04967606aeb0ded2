/*
 * Implements the intro step of a body scan flow as a singleton step object, with its params,
 * states, actions, reducer, and helpers that attach the step to the parent flow. The step begins
 * in Init holding optional params, and Created turns it into Content. The hide actions log
 * analytics, then persist a preference inside an effect that emits Close. MaybeLaterClicked picks
 * a bottom sheet from the variant. Parent and child are linked through the step's entry in the
 * parent's stepsState map, and child actions travel upward wrapped in ChildWrapperIntro.
 */
package com.solveren.bodyscan.userflow

import com.solveren.bodyscan.analytics.BodyScanScreen
import com.solveren.bodyscan.analytics.IntroAnalytics
import com.solveren.bodyscan.data.BodyScanPreferencesRepo
import com.solveren.bodyscan.ui.common.BodyScanPermissions
import com.solveren.logger.NoomLogger
import com.solveren.measurement.Length
import com.solveren.tea.Store
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.ReducerBuilder
import com.solveren.tea.reducers.optional
import com.solveren.ui.compose.permissions.NoomPermissionStatus
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

object BodyScanFlowStepIntro : BodyScanFlowStep {
    /**
     * Any instance of this type is equal to the object, and the hash is a constant that agrees
     * with that, so the object can act as the key for stepsState lookups.
     */
    override fun equals(other: Any?) = other is BodyScanFlowStepIntro
    override fun hashCode() = 431433739
    override fun toString() = "BodyScanFlowStepIntro"
    override val screen = BodyScanScreen.intro

    @Suppress("UNCHECKED_CAST")
    override fun computeInitialState(stepParams: BodyScanFlowStep.StepParams<BodyScanFlowStep>?): State.Init =
        State.Init(stepParams as Params?)

    data class Params(
        val variant: IntroVariant = IntroVariant.Default,
        val preferredUnits: Length,
    ) : BodyScanFlowStep.StepParams<BodyScanFlowStepIntro>

    sealed interface State : BodyScanFlowState.BodyScanFlowStepState {
        data class Init(
            val params: Params? = null,
        ) : State

        // These defaults match the fallbacks used by Created when no params were supplied.
        data class Content(
            val variant: IntroVariant = IntroVariant.Default,
            val preferredUnits: Length = Length.Feet,
        ) : State

        // Reached only from a PermissionStatus action whose status is anything other than
        // CannotAsk.
        data object Closing : State
    }

    sealed interface Action : BodyScanFlowStepAction {
        data object Created : Action
        data object Close : Action, BodyScanFlowStepAction.ExitRequested
        data object Continue : Action, BodyScanFlowStepAction.ProceedRequested
        data object MaybeLaterClicked : Action
        data object HideToday : Action
        data object HideWeek : Action
        data object HideForever : Action
        data class PermissionStatus(val status: NoomPermissionStatus) : Action
        /**
         * RequestSheet is not a data class, so two instances carrying the same sheet are compared
         * by identity.
         */
        class RequestSheet(sheetType: BodyScanFlowBottomSheet) : BodyScanFlowStepAction.ShowSheetRequested(sheetType), Action
        data object CloseDialog : Action, BodyScanFlowStepAction.HideSheetRequested
        data class ErrorOccurred(val error: Throwable) : Action
    }

    class Reducer @Inject constructor(
        private val analytics: IntroAnalytics,
        private val preferences: BodyScanPreferencesRepo,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {

        /**
         * The new state is returned directly, while analytics and persistence are queued as
         * effects on the builder instead of running inline.
         */
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
            Action.Close -> state
            Action.CloseDialog -> state
            is Action.ErrorOccurred -> {
                NoomLogger.log(action.error)
                state
            }
            Action.Created -> {
                // If Created arrives in any state other than Init, the cast gives null, and the
                // step falls back to Default and Feet.
                val initState = (state as? State.Init)
                val params = initState?.params
                val variant = params?.variant ?: IntroVariant.Default
                analytics { trackIntroOpen() }
                State.Content(
                    variant = variant,
                    preferredUnits = params?.preferredUnits ?: Length.Feet,
                )
            }
            Action.Continue -> {
                analytics { trackIntroContinue() }
                state
            }
            // This adjuster maps every date to LocalDate.MAX and is passed only to analytics. The
            // stored preference is the show flag set to false.
            Action.HideForever -> state.also {
                val preference = TemporalAdjusters.ofDateAdjuster {
                    LocalDate.MAX
                }
                analytics { trackDismissDialogBodyScan(preference, "BodyScanIntro.Dismiss") }
                // Close is emitted only after setShowBodyScan returns, so the exit comes after the
                // write.
                single {
                    preferences.setShowBodyScan(show = false)
                    Action.Close
                }
            }
            Action.HideToday -> state.also {
                // The identity adjuster leaves the date unchanged. For example, a Wednesday stays
                // that same Wednesday, so the hide covers only the current day.
                val preference = TemporalAdjusters.ofDateAdjuster { it }
                analytics {
                    trackDismissDialogBodyScan(
                        adjuster = preference,
                        trigger = "BodyScanIntro.Dismiss",
                    )
                }
                single {
                    preferences.setHideBodyScan(preference)
                    Action.Close
                }
            }
            Action.HideWeek -> state.also {
                // This adjuster moves a Wednesday to the Sunday that follows it, and leaves a date
                // that is already a Sunday as it is.
                val preference = TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)
                analytics {
                    trackDismissDialogBodyScan(
                        adjuster = preference,
                        trigger = "BodyScanIntro.Dismiss",
                    )
                }
                single {
                    preferences.setHideBodyScan(preference)
                    Action.Close
                }
            }
            Action.MaybeLaterClicked -> {
                // Throws IllegalStateException when state is not Content, for example if
                // MaybeLaterClicked comes before Created.
                check(state is State.Content) { illegalStateTransitionMessage(state, action) }
                analytics { trackIntroLater(state.variant) }
                single {
                    // The when over the enum is exhaustive, so adding a new variant will not
                    // compile until it is given a sheet here.
                    when (state.variant) {
                        IntroVariant.Default -> BodyScanHideBottomSheet
                        IntroVariant.Free -> BodyScanPermissionsBottomSheet(BodyScanPermissions.RemindMeLater)
                    }.let { sheet -> Action.RequestSheet(sheet) }
                }
                state
            }
            is Action.PermissionStatus -> {
                NoomLogger.i(screen.screenName, "Got permission status: $action")
                // A CannotAsk status keeps the current state. Any other status moves the step to
                // Closing.
                when (action.status) {
                    is NoomPermissionStatus.CannotAsk -> state
                    else -> State.Closing
                }
            }
            is Action.RequestSheet -> state
        }

        // Runs the analytics call as a fire-and-forget effect
        private inline fun <A : Any> EffectBuilder<A>.analytics(crossinline block: IntroAnalytics.() -> Unit) {
            // Runs the block as an effect that dispatches no action back.
            fireAndForget { block(analytics) }
        }

        private fun illegalStateTransitionMessage(state: State, action: Action): String =
            "No transition defined for $state and $action"
    }

    enum class IntroVariant {
        Default, Free
    }

    data class ChildWrapperIntro(override val action: Action) : BodyScanFlowAction.ChildWrapper<Action>

    fun ReducerBuilder<BodyScanFlowState, BodyScanFlowAction>.addIntroReducer(
        reducer: BodyScanFlowStepIntro.Reducer,
    ) {
        /**
         * toChildState yields null when the parent is not Content or has no intro entry of type
         * State. Results are written back through patchStepState under this object's key.
         */
        optional(
            toChildState = {
                (it as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepIntro) as? State
            },
            toParentState = { parentState, childState -> parentState.patchStepState(BodyScanFlowStepIntro, childState) },
            toChildAction = { (it as? ChildWrapperIntro)?.action },
            toParentAction = ::ChildWrapperIntro,
            reducer = reducer,
        )
    }

    /**
     * Unlike the reducer lens, this scoped store falls back to a fresh State.Init(), so the UI
     * always receives a state even before the parent holds an entry.
     */
    internal val Store<BodyScanFlowState, BodyScanFlowAction>.introStepStore: Store<State, Action>
        get() = scope(
            toChildState = { state ->
                (state as? BodyScanFlowState.Content)?.stepsState?.get(BodyScanFlowStepIntro) as? State
                    ?: State.Init()
            },
            toParentAction = ::ChildWrapperIntro
        )
}
