/*
 * Drives a review screen as a reducer over sealed State and Action types. Load runs the loader as
 * a one-shot effect, and its result is fed back as the next action. DataLoaded builds the ordered
 * page list. Each Finish action switches the state to a NavigateTo target and queues a ReturnTo
 * carrying the previous state, so the navigation state is only transient. The sustainability
 * branch first looks up a module id and navigates only if one exists.
 */
package com.solveren.maintenancemode.journeyinreview

import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget.ChooseMaintenanceMode
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget.ChooseMaintenanceModeExtendedExplanation
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget.CloseScreen
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget.SetNewGoalWeight
import com.solveren.maintenancemode.journeyinreview.JourneyInReview.State.NavigateTo.NavigationTarget.SustainabilityPhaseModule
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.units.Glasses
import com.solveren.util.requireInDebug
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.yield

object JourneyInReview {

    sealed interface State {
        /**
         * Weights are kept as unit-aware measurements, and displayWeightUnit only picks the unit
         * to show them in.
         */
        data class WeightGraphData(
            val displayWeightUnit: Mass,
            val points: List<WeightWithDate>,
            val goalWeight: Measurement<Mass>,
            val startDate: LocalDate,
            val currentDate: LocalDate,
        ) {
            data class WeightWithDate(
                val date: LocalDate,
                val weight: Measurement<Mass>,
            )
        }

        /**
         * The order of pages is the order they are shown, and that order is fixed when DataLoaded
         * is reduced.
         */
        data class Data(val pages: List<Page>) : State {

            sealed interface Page {
                data object Intro : Page

                data class WeightGraph(
                    val weightGraphData: WeightGraphData
                ) : Page

                data class MealsLogged(
                    val mealsData: MealsData,
                ) : Page

                data class ArticlesRead(
                    val articlesReadCount: Int
                ) : Page

                data class WaterLogged(
                    val glassesCount: Glasses
                ) : Page

                data class StepsTracked(
                    val stepCount: Int
                ) : Page

                data object Congratulations : Page

                data object MaintenanceSelection : Page

                data object SustainabilityFeatures : Page

                data object SustainabilitySelection : Page
            }
        }

        /**
         * Percentages are fractions between 0 and 1.
         *
         * For example, if 37.5% of your meals were green, then [greenPercent]
         * would be 0.375.
         */
        data class MealsData(
            val count: Int,
            val greenPercent: Float,
            val yellowPercent: Float,
            val orangePercent: Float,
        ) {
            /**
             * The three fractions must each lie in 0..1 and sum to 1 within 0.01, or all be
             * exactly zero (the no-meals case).
             */
            init {
                requireInDebug(greenPercent in 0f..1f) { "greenPercent is $greenPercent" }
                requireInDebug(yellowPercent in 0f..1f) { "yellowPercent is $yellowPercent" }
                requireInDebug(orangePercent in 0f..1f) { "orangePercent is $orangePercent" }
                // Example: 0.5 + 0.3 + 0.195 gives a diff of -0.005, which passes; 0.5 + 0.3 + 0.1
                // gives -0.1, which fails unless all three are zero.
                requireInDebug(
                    (greenPercent + yellowPercent + orangePercent - 1f).let { diff ->
                        diff in -0.01f..0.01f ||
                        greenPercent == 0f && yellowPercent == 0f && orangePercent == 0f
                    }
                )
            }
        }

        object Loading : State

        /**
         * A one-shot state: the Finish actions pair it with a queued ReturnTo, so the screen falls
         * back to its earlier state after the target is handled.
         */
        data class NavigateTo(val target: NavigationTarget) : State {
            sealed interface NavigationTarget {
                object ChooseMaintenanceMode : NavigationTarget
                object ChooseMaintenanceModeExtendedExplanation : NavigationTarget
                data class SustainabilityPhaseModule(val moduleId: String) : NavigationTarget
                object SetNewGoalWeight : NavigationTarget
                object CloseScreen : NavigationTarget
            }
        }
    }

    sealed interface Action {
        object Load : Action

        data class DataLoaded(
            val isNx1User: Boolean,
            val weightGraphData: State.WeightGraphData,
            val meals: State.MealsData,
            val numArticlesRead: Int,
            val amountOfWaterLogged: Measurement<Volume>,
            val numSteps: Int,
        ) : Action

        /**
         * Replaces the whole current state with the carried one, without merging.
         */
        data class ReturnTo(val state: State) : Action
        object Close : Action

        object TrackWeightGraphAnalyticsEvent : Action

        object FinishAndSetNewGoal : Action
        object FinishAndBeginMaintenanceMode : Action
        object FinishAndLearnMore : Action
        object FinishAndBeginSustainabilityPhase : Action
        data class LoadedInitialSustainabilityModule(val moduleId: String) : Action
    }

    /**
     * Side work (loading, analytics, repo lookups) happens in effects or direct calls, while the
     * returned State is computed synchronously from the action.
     */
    class JourneyInReviewReducer @Inject constructor(
        private val loader: JourneyInReviewDataLoader,
        private val mixpanelClient: MixpanelClient,
        private val sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    ) : Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(
            state: State,
            action: Action
        ): State = when (action) {
            is Action.Load -> {
                // The state is left unchanged here, so the screen keeps its current state until
                // the loader's resulting action arrives.
                single {
                    loader.load()
                }
                state
            }
            is Action.DataLoaded -> {
                // Intro and WeightGraph always come first, and the optional stat pages appear only
                // when their value is positive. For example, 0 meals, 3 articles, no water, 0
                // steps and a non-Nx1 user give Intro, WeightGraph, ArticlesRead,
                // MaintenanceSelection.
                State.Data(
                    ArrayList<State.Data.Page>().apply {
                        add(State.Data.Page.Intro)
                        add(State.Data.Page.WeightGraph(action.weightGraphData))
                        if (action.meals.count > 0) {
                            add(State.Data.Page.MealsLogged(action.meals))
                        }
                        if (action.numArticlesRead > 0) {
                            add(State.Data.Page.ArticlesRead(action.numArticlesRead))
                        }
                        // The volume is converted to glasses and cut to a whole number by toLong,
                        // so 0.9 glasses counts as 0 and skips the page, while 2.7 shows as 2.
                        if (action.amountOfWaterLogged.get(Volume.Glasses).toLong() > 0L) {
                            add(State.Data.Page.WaterLogged(Glasses(action.amountOfWaterLogged.get(Volume.Glasses).toLong().toInt())))
                        }
                        if (action.numSteps > 0) {
                            add(State.Data.Page.StepsTracked(action.numSteps))
                        }
                        // The two kinds of user end on different closing pages: Nx1 users get the
                        // three sustainability pages, and everyone else gets the single
                        // maintenance selection page.
                        if (action.isNx1User) {
                            add(State.Data.Page.Congratulations)
                            add(State.Data.Page.SustainabilityFeatures)
                            add(State.Data.Page.SustainabilitySelection)
                        } else {
                            add(State.Data.Page.MaintenanceSelection)
                        }
                    }
                )
            }
            is Action.TrackWeightGraphAnalyticsEvent -> {
                // The event is sent as a direct side effect, and the state is returned unchanged.
                mixpanelClient.event(
                    ViewedJourneyWeightGraphScreen
                ).track()
                state
            }
            Action.FinishAndBeginMaintenanceMode -> {
                single {
                    // Suspending once before emitting ReturnTo lets the NavigateTo state returned
                    // below be observed before it is replaced by the earlier state.
                    yield()
                    Action.ReturnTo(state)
                }
                State.NavigateTo(ChooseMaintenanceMode)
            }
            Action.FinishAndLearnMore -> {
                single {
                    yield()
                    Action.ReturnTo(state)
                }
                State.NavigateTo(ChooseMaintenanceModeExtendedExplanation)
            }
            Action.FinishAndSetNewGoal -> {
                single {
                    yield()
                    Action.ReturnTo(state)
                }
                State.NavigateTo(SetNewGoalWeight)
            }
            // The state stays as it is while the repo is queried. If no first module id comes
            // back, ReturnTo restores the same state, so nothing visibly changes.
            Action.FinishAndBeginSustainabilityPhase -> {
                single {
                    sustainabilityPhaseRepo.getFirstSustainabilityPhaseModuleId()?.let {
                        Action.LoadedInitialSustainabilityModule(it)
                    } ?: Action.ReturnTo(state)
                }
                state
            }
            is Action.LoadedInitialSustainabilityModule -> {
                // No ReturnTo is queued here, so the state stays on this navigation target until
                // another action replaces it.
                State.NavigateTo(
                    SustainabilityPhaseModule(action.moduleId)
                )
            }
            // Unlike the Finish actions, Close queues no ReturnTo, so the state stays at
            // CloseScreen.
            Action.Close -> State.NavigateTo(CloseScreen)
            is Action.ReturnTo -> action.state
        }
    }
}
