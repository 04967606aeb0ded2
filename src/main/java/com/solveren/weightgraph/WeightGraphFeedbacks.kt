/*
 * Collects the side-effect handlers for the weight graph screen's state machine and the
 * data-building helpers those handlers use. Each FeedbackTeaAdapter pairs a query with an effect.
 * The query reads the current State and returns a value only while some condition holds. The
 * effect is built from that value and runs through subscribe, single or fireAndForget.
 * applyFeedbacks hands the same builder and state to every adapter, in the order of the feedbacks
 * list. Effect classes receive this instance, so they reach the internal dependencies and helper
 * flows. handleAction runs separately and only records plateau upsell analytics.
 */
package com.solveren.weightgraph

import android.content.SharedPreferences
import com.solveren.calorie.CalorieAdjustmentService
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.di.WeightPreferences
import com.solveren.goal.WeightLossGoalService
import com.solveren.maintenancemode.MaintenanceModeRepo
import com.solveren.measurement.Mass
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.program.navbar.NavBarItemRepo
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.ui.architecture.feedback.FeedbackTeaAdapter
import com.solveren.upsell.ads.UpsellAdData
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.upsell.ads.plateau.PlateauUpsellScreenContent
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.WeightGraphIntroductionDisplayed
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.MealsDayTask
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.collections.toNotNull
import com.solveren.util.coroutines.Io
import com.solveren.util.time.LocalDates
import com.solveren.weeklyinsights.repo.WeeklyInsightsReportRepo
import com.solveren.weeklyinsights.service.WeeklyInsightsReportService
import com.solveren.weightgraph.data.annotations.Analytics
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo
import com.solveren.weightgraph.data.annotations.WeighInSharingRepo
import com.solveren.weightgraph.feedback.WeighInFeedbackEngine
import com.solveren.weightgraph.upsell.plateau.PlateauButton
import com.solveren.weightgraph.upsell.plateau.PlateauScreenView
import com.solveren.weightgraph.upsell.plateau.PlateauUpsellAnalytics
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Dependencies are internal because effect classes are handed this instance. The three private
 * ones, dayTaskReader, nutritionBudgetRepo and weeklyInsightsReportRepo, are used only by helper
 * methods in this class.
 */
class WeightGraphFeedbacks @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    internal val clock: Clock,
    internal val weightLossGoalService: WeightLossGoalService,
    internal val userEventsRepo: UserEventsRepo,
    internal val unitTypeRepo: UnitTypeRepo,
    internal val navBarItemRepo: NavBarItemRepo,
    internal val calorieAdjustmentService: CalorieAdjustmentService,
    internal val calorieBudgetService: CalorieBudgetService,
    internal val analytics: Analytics,
    private val nutritionBudgetRepo: NutritionBudgetRepo,
    internal val weighInAnnotationsRepo: WeighInAnnotationsRepo,
    internal val feedbackEngine: WeighInFeedbackEngine,
    internal val weeklyInsightsReportService: WeeklyInsightsReportService,
    private val weeklyInsightsReportRepo: WeeklyInsightsReportRepo,
    internal val maintenanceModeRepo: MaintenanceModeRepo,
    internal val parameters: Parameters,
    internal val sustainabilityPhaseRepo: SustainabilityPhaseRepo,
    internal val weighInSharingRepo: WeighInSharingRepo,
    internal val upsellRepo: UpsellAdRepo,
    internal val plateauUpsellAnalytics: PlateauUpsellAnalytics,
    @WeightPreferences
    internal val sharedPrefs: SharedPreferences,
    @Io
    internal val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Yields the Loading value only while the screen is loading, and that value is passed to the
     * effect. Any other content state gives null.
     */
    private val loadWeightGraphData: FeedbackTeaAdapter<State, ContentState.Loading, Event> =
        FeedbackTeaAdapter(
            query = { (it.contentState as? ContentState.Loading) },
            effect = { loading ->
                subscribe { LoadWeightGraphDataEffect(this@WeightGraphFeedbacks, loading)(this) }
            }
        )

    /**
     * Yields a value only when four things hold: the content is loaded, the plateau weigh-in
     * parameter is on, a plateau upsell exists, and its newWeighIns list has at least one entry.
     * An empty list is turned into null, so it never reaches the effect.
     */
    private val weighInPlateauFeedback: FeedbackTeaAdapter<State, List<WeightDayTask>, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)
                    ?.takeIf { parameters.isPlateauWeighInEnabled }
                    ?.plateauUpsell?.newWeighIns
                    ?.takeIf { it.isNotEmpty() }
            },
            effect = {
                single { WeighInPlateauEffect(this@WeightGraphFeedbacks)(this) }
            }
        )

    /**
     * Needs loaded content with a plateau upsell. The effect destructures the resulting pair into
     * the screen name and the ad data.
     */
    private val plateauAnalyticsFeedback: FeedbackTeaAdapter<State, Pair<String, UpsellAdData>, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)
                    ?.plateauUpsell
                    ?.run {
                        // The query's type is a non-null Pair. That means toNotNull has to give
                        // either a pair of two non-null values or null.
                        currentScreen.toNotNull(adData)
                    }
            },
            effect = { (screen, adData) ->
                fireAndForget { plateauAnalyticsEffect(this, screen, adData) }
            }
        )

    /**
     * Yields the whole State, not the message, and only while the displayed message is a Feedback
     * whose visibility is Closing. The final let swaps the matched message back for the outer
     * state.
     */
    private val dismissFeedbackFeedback: FeedbackTeaAdapter<State, State, Event> = FeedbackTeaAdapter(
        query = {
            (it.contentState as? ContentState.Content)?.let { contentState ->
                (contentState.displayMessage as? UserDisplayMessage.Feedback)?.takeIf { feedbackMessage ->
                    feedbackMessage.visibility == MessageVisibilityState.Closing
                }
            }?.let { _ -> it }
        },
        effect = { state ->
            single { DismissFeedbackEffect(this@WeightGraphFeedbacks, state)(this) }
        }
    )

    /**
     * Matches only when the annotation input is in the Finishing state. It therefore never fires
     * together with the save, save-and-share or sharing adapters, which each test a different
     * state value.
     */
    private val closeAnnotationFeedback: FeedbackTeaAdapter<State, State, Event> = FeedbackTeaAdapter(
        query = {
            (it.contentState as? ContentState.Content)?.let { contentState ->
                (contentState.displayMessage as? UserDisplayMessage.AnnotationInput)?.takeIf { feedbackMessage ->
                    feedbackMessage.state == WeighInAnnotationDataState.Finishing
                }
            }?.let { _ -> it }
        },
        effect = { state ->
            single { closeAnnotationFeedbackInBackground(state) }
        }
    )

    /**
     * Requires the annotation input to be in the Content state and shareable. The match is mapped
     * to Unit, so the effect gets no data from the state.
     */
    private val annotationSharingFeedback: FeedbackTeaAdapter<State, Unit, Event> = FeedbackTeaAdapter(
        query = {
            (it.contentState as? ContentState.Content)?.let { contentState ->
                (contentState.displayMessage as? UserDisplayMessage.AnnotationInput)?.takeIf { feedbackMessage ->
                    feedbackMessage.state == WeighInAnnotationDataState.Content
                        && feedbackMessage.isShareable
                }
            }?.let { Unit }
        },
        effect = {
            fireAndForget { markAnnotationSharingShownInBackground() }
        }
    )

    /**
     * Matches an annotation input in the Saving state and passes the full State to
     * SaveAnnotationFeedbackEffect.
     */
    private val saveAnnotationFeedback: FeedbackTeaAdapter<State, State, Event> = FeedbackTeaAdapter(
        query = {
            (it.contentState as? ContentState.Content)?.let { contentState ->
                (contentState.displayMessage as? UserDisplayMessage.AnnotationInput)?.takeIf { feedbackMessage ->
                    feedbackMessage.state == WeighInAnnotationDataState.Saving
                }
            }?.let { _ -> it }
        },
        effect = { state ->
            single { SaveAnnotationFeedbackEffect(this@WeightGraphFeedbacks, state)(this) }
        }
    )

    /**
     * Matches only the SavingAndSharing state, which is kept apart from plain Saving. This way one
     * save request never triggers both save adapters.
     */
    private val saveAndShareAnnotationFeedback: FeedbackTeaAdapter<State, State, Event> = FeedbackTeaAdapter(
        query = {
            (it.contentState as? ContentState.Content)?.let { contentState ->
                (contentState.displayMessage as? UserDisplayMessage.AnnotationInput)?.takeIf { feedbackMessage ->
                    feedbackMessage.state == WeighInAnnotationDataState.SavingAndSharing
                }
            }?.let { _ -> it }
        },
        effect = { state ->
            single { saveAndShareAnnotationEffect(this, state) }
        }
    )

    /**
     * The query returns Unit for every state, so this adapter applies whatever the screen is
     * showing.
     */
    private val navBadgeFeedback: FeedbackTeaAdapter<State, Unit, Event> = FeedbackTeaAdapter(
        query = {
            Unit
        },
        effect = {
            subscribe { NavBadgeEffect(this@WeightGraphFeedbacks)(this) }
        }
    )

    /**
     * Matches only while the loaded content's goal message is still Loading. Once it holds another
     * GoalMessage value, the query gives null.
     */
    private val goalMessageFeedbacks: FeedbackTeaAdapter<State, GoalMessage.Loading, Event> =
        FeedbackTeaAdapter(
            query = { (it.contentState as? ContentState.Content)?.goalMessage as? GoalMessage.Loading },
            effect = {
                subscribe { GoalMessageEffect(this@WeightGraphFeedbacks)(this) }
            }
        )

    /**
     * Fires for the Displayed introduction state. This adapter and the two below each test a
     * different IntroductionState value, so at most one of them matches a given state.
     */
    private val introductionDisplayed: FeedbackTeaAdapter<State, ContentState.Content, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)
                    ?.takeIf { contentState ->
                        (contentState.introductionData?.introductionState
                                == IntroductionData.IntroductionState.Displayed)
                    }
            },
            effect = {
                subscribe { IntroductionDisplayedEffect(this@WeightGraphFeedbacks)(this) }
            }
        )

    /**
     * Matches when the introduction state is CommitToGoal. The effect takes no input from the
     * content.
     */
    private val commitToWeightLossGoal: FeedbackTeaAdapter<State, ContentState.Content, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)
                    ?.takeIf { contentState ->
                        (contentState.introductionData?.introductionState
                                == IntroductionData.IntroductionState.CommitToGoal)
                    }
            },
            effect = {
                single { commitToWeightLossGoalInBackground() }
            }
        )

    /**
     * Matches when the introduction state is ChangeGoal. The effect takes no input from the
     * content.
     */
    private val changeGoal: FeedbackTeaAdapter<State, ContentState.Content, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)
                    ?.takeIf { contentState ->
                        (contentState.introductionData?.introductionState
                                == IntroductionData.IntroductionState.ChangeGoal)
                    }
            },
            effect = {
                single { changeWeightLossGoalInBackground() }
            }
        )

    /**
     * Yields the state for any loaded content, whatever message or mode it shows.
     */
    private val referralLinksFeedback: FeedbackTeaAdapter<State, State, Event> = FeedbackTeaAdapter(
        query = { it.takeIf { state -> state.contentState is ContentState.Content } },
        effect = {
            single { referralLinksEffect(this) }
        }
    )

    /**
     * Driven by the top-level updateTargetWeightRequest rather than the content state. A null
     * request means no update is pending.
     */
    private val weightTargetUpdateFeedback: FeedbackTeaAdapter<State, UpdateTargetWeightRequest, Event> =
        FeedbackTeaAdapter(
            query = { it.updateTargetWeightRequest },
            effect = { request ->
                single { WeightTargetUpdateFeedbackEffect(this@WeightGraphFeedbacks, request)(this) }
            }
        )

    /**
     * Applies only in Maintenance graph mode, and the matched content is handed to the departure
     * effect.
     */
    private val maintenanceZoneDepartureFeedback: FeedbackTeaAdapter<State, ContentState.Content, Event> =
        FeedbackTeaAdapter(
            query = {
                (it.contentState as? ContentState.Content)?.takeIf { contentState ->
                    contentState.graphMode is ContentState.Content.GraphMode.Maintenance
                }
            },
            effect = { content ->
                subscribe { MaintenanceZoneDepartureEffect(content, this@WeightGraphFeedbacks)(this) }
            }
        )

    /**
     * applyFeedbacks visits the adapters in this order. A new adapter does nothing until it is
     * added here.
     */
    val feedbacks = listOf(
        loadWeightGraphData,
        navBadgeFeedback,
        commitToWeightLossGoal,
        changeGoal,
        introductionDisplayed,

        goalMessageFeedbacks,

        dismissFeedbackFeedback,
        closeAnnotationFeedback,
        saveAnnotationFeedback,
        saveAndShareAnnotationFeedback,
        annotationSharingFeedback,

        referralLinksFeedback,
        weightTargetUpdateFeedback,
        maintenanceZoneDepartureFeedback,
        weighInPlateauFeedback,
        plateauAnalyticsFeedback
    )

    /**
     * Returns introduction data only when three things hold: a goal exists, an initial target date
     * exists, and shouldShowIntroduction is true. If the goal or the initial target date is
     * missing, the result is null before any weigh-ins are checked.
     */
    internal fun introductionData(
        weightLossGoalData: WeightLossGoalData,
        recordedWeightTasks: List<WeightDayTask>,
        introductionDisplayedEvents: List<WeightGraphIntroductionDisplayed>,
        unitType: Mass
    ): IntroductionData? {
        return weightLossGoalData.goal?.let { goal ->
            weightLossGoalData.initialTargetDate?.let { initialTargetDate ->
                if (shouldShowIntroduction(recordedWeightTasks, introductionDisplayedEvents)) {
                    // The target weight comes from the goal. The date comes from the initial
                    // target date rather than the goal's current date.
                    IntroductionData(
                        targetWeight = goal.target,
                        targetDate = initialTargetDate,
                        unitType = unitType,
                        // Not shown yet; the screen reports the display, which sets the state.
                        introductionState = null,
                    )
                } else {
                    null
                }
            }
        }
    }

    /**
     * Covers every WeightGraphIntroductionDisplayed event from LocalDates.distantPast through
     * today. shouldShowIntroduction only needs to know whether this list is empty.
     */
    internal fun introductionDisplayedEvents(
        today: LocalDate
    ): Flow<List<WeightGraphIntroductionDisplayed>> {
        return userEventsRepo.events(
            ofType = WeightGraphIntroductionDisplayed::class.java,
            inRange = LocalDates.distantPast..today
        )
    }

    // The introduction is shown once, right after the first weigh-in logged during sign-up.
    private fun shouldShowIntroduction(
        recordedWeightTasks: List<WeightDayTask>,
        introductionDisplayedEvents: List<WeightGraphIntroductionDisplayed>
    ): Boolean {
        // Two examples show how strict this is. Two logged weigh-ins give false even if neither
        // introduction was shown. A single weigh-in that is not marked isLoggedInAuthFlow also
        // gives false.
        return (recordedWeightTasks.size == 1
            && recordedWeightTasks.firstOrNull()?.recording?.isLoggedInAuthFlow == true
            && introductionDisplayedEvents.isEmpty())
    }

    internal suspend fun trackWeightGraphIntroDisplayed(weightLossGoalData: WeightLossGoalData) {
        // The goal date is the date of the goal's important event. It is null when the goal or the
        // event is missing.
        val goalDate = weightLossGoalData.goal?.importantEvent?.date
        val initialTargetDate = weightLossGoalData.initialTargetDate
        // isGoalLate stays false when either date is null or the two dates are equal. For example,
        // a goal date one day after the initial target date gives isGoalLate = true.
        val isGoalLate = (initialTargetDate != null && goalDate?.isAfter(initialTargetDate.value) == true)
        // This path is never opened through a card. The important event is the special event.
        analytics.onWeightGraphIntroDisplayed(
            openedThroughCard = false,
            importantDateAfterGoalDate = isGoalLate,
            hasSpecialEvent = goalDate != null,
        )
    }

    /**
     * The report status is read once inside a flow that emits a single value. flatMapLatest
     * therefore starts WeeklyInsightsProgressFlatMap once, with that status.
     */
    internal fun weeklyInsightsReportProgressData(): Flow<WeeklyInsightsReportProgressData?> = flow {
        emit(weeklyInsightsReportRepo.status())
    }.flatMapLatest { reportStatus ->
        flow { WeeklyInsightsProgressFlatMap(this@WeightGraphFeedbacks)(this, reportStatus) }
    }

    /**
     * combine emits only after all three sources have produced a value, then recomputes on any
     * later change. The sources are yesterday's calorie budget, yesterday's meal tasks and all
     * weigh-ins up to today.
     */
    internal fun weighInFeedbackFlow(today: LocalDate): Flow<WeighInFeedbackData> {
        return combine(
            nutritionBudgetRepo.budget(NutritionBudget.CalorieBudget::class, today.minusDays(1)),
            yesterdaysMealTasks(today),
            weightTasks(LocalDates.distantPast..today),
        ) { calorieBudget, yesterdaysMeals, weightTasks ->
            WeighInFeedbackTransform(today)(calorieBudget, yesterdaysMeals, weightTasks)
        }
    }

    /**
     * Waits until the latest goal, the start date and the initial target date have each emitted.
     * After that, any one of them changing produces a new WeightLossGoalData.
     */
    internal fun weightLossGoalData() = combine(
        weightLossGoalService.weightLossLatest(),
        weightLossGoalService.startDate(),
        weightLossGoalService.initialTargetDate()
    ) { goal, startDate, initialTargetDate ->
        WeightLossGoalData(
            goal = goal, startDate = startDate, initialTargetDate = initialTargetDate
        )
    }

    /**
     * Tasks without a recording are dropped, so the list holds only logged weigh-ins, oldest
     * first, at most the latest 10,000.
     */
    private fun weightTasks(inRange: ClosedRange<LocalDate>): Flow<List<WeightDayTask>> {
        return WeightTasksMapFlow(
            dayTaskReader.tasksStream(
                inRange = inRange,
                ordering = QueryOrdering.Ascending,
                ofType = WeightDayTask::class
            )
        )
    }

    /**
     * The range starts and ends on the day before forDate, so it covers exactly that one day.
     */
    private fun yesterdaysMealTasks(forDate: LocalDate): Flow<List<MealsDayTask>> {
        return dayTaskReader.tasksStream(
            inRange = forDate.minusDays(1)..forDate.minusDays(1),
            ordering = QueryOrdering.Ascending,
            ofType = MealsDayTask::class
        )
    }

    /**
     * Declared as a member extension, so it can only be called with this instance in scope. Every
     * adapter receives the same builder and the same state.
     */
    fun EffectBuilder<Event>.applyFeedbacks(state: State) {
        feedbacks.forEach { it.applyFeedback(this, state) }
    }

    /**
     * Reacts only to PlateauContentLoaded and PlateauContentAction. Every other event passes
     * through with no effect.
     */
    internal suspend fun handleAction(
        state: State,
        action: Event
    ) {
        if (action is Event.PlateauContentLoaded) {
            // A loaded event with null data records nothing.
            action.data?.let { plateauUpsellAnalytics.trackAdShown(it) }
        } else if (action is Event.PlateauContentAction) {
            val buttonTitle = action.button
            val uiState = (state.contentState as? ContentState.Content)?.plateauUpsell
            val adData = uiState?.adData
            val screenType = uiState?.currentScreen
            // Button, upsell state, ad data and current screen must all be present. If any is
            // missing, neither the tap nor the ad click is tracked.
            if (buttonTitle != null && uiState != null && adData != null && screenType != null) {
                val button = PlateauButton(buttonTitle)
                // This is null when the upsell has no content or no entry for the current screen.
                // In that case only the tap is tracked.
                val content =
                    uiState.content
                        ?.contentByScreen
                        ?.get(screenType)
                val screen = PlateauScreenView(screenType, adData)
                plateauUpsellAnalytics.trackButtonTapped(button, screen)
                // An ad click is recorded only when the screen's content is a PlateauAd and the
                // action string contains UPGRADE_OFFER. A PlateauAd with any other action counts
                // as a tap only.
                if (content is PlateauUpsellScreenContent.PlateauAd
                    && action.action.contains("UPGRADE_OFFER")
                ) {
                    plateauUpsellAnalytics.trackAdClicked(adData)
                }
            }
        }
    }

    /**
     * Built from the key and default-link constants in the companion object.
     */
    internal val weightGraphShareableLink =
        StringParameterWithDefaultKey(
            WEIGHT_GRAPH_SOCIAL_SHAREABLE_LINK_KEY,
            WEIGHT_GRAPH_SOCIAL_SHAREABLE_DEFAULT_LINK
        )

    /**
     * Uses a separate key and default from the graph-level link, so annotation shares can be
     * configured on their own.
     */
    internal val weightGraphAnnotationShareableLink =
        StringParameterWithDefaultKey(
            WEIGHT_GRAPH_SOCIAL_ANNOTATION_SHAREABLE_LINK_KEY,
            WEIGHT_GRAPH_SOCIAL_ANNOTATION_SHAREABLE_DEFAULT_LINK
        )

    /**
     * The keys and defaults are visible only inside this class, through the two shareable-link
     * parameters.
     */
    private companion object {
        private const val WEIGHT_GRAPH_SOCIAL_SHAREABLE_LINK_KEY = "socialShareReferralLinkV2Weight"
        private const val WEIGHT_GRAPH_SOCIAL_SHAREABLE_DEFAULT_LINK = "https://links.example/s/werf"
        private const val WEIGHT_GRAPH_SOCIAL_ANNOTATION_SHAREABLE_LINK_KEY =
            "socialShareReferralLinkV2WeightAnnotation"
        private const val WEIGHT_GRAPH_SOCIAL_ANNOTATION_SHAREABLE_DEFAULT_LINK =
            "https://links.example/s/waon"
    }
}
