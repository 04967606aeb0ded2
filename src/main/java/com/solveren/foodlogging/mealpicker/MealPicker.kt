/*
 * Runs a one-day meal picker screen as a reducer: each Action turns into a new copy of State, and
 * effects (subscribe, single, fireAndForget) post later Actions back. Initiate starts a logging
 * session and reads the onboarding state. RefreshData, NextDay and PreviousDay start a fetch that
 * returns LoadedData, which fills the meal rows, the totals and the button flags. A row tap either
 * picks a destination at once or first runs a food-database check whose status Actions can show a
 * dialog. Navigation is a navigationIntent field in state that stays set until Navigated resets
 * it, and analytics run before every reduction.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.calorific.finishday.FinishDayTable
import com.solveren.android.calorific.foodlogging.FoodDay
import com.solveren.calorie.CalorieBudgetService
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.contracts.android.events.app.generic.PromptViewedProto
import com.solveren.contracts.android.events.app.generic.ScreenViewedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingDayFinishedProto
import com.solveren.contracts.android.events.app.meal_logging.MealLoggingEnumsProto
import com.solveren.contracts.android.events.app.meal_logging.MealPickerMealSlotRowTappedProto
import com.solveren.datasync.model.finishday.FinishDayEntry
import com.solveren.day0to7improvements.Day07Analytics
import com.solveren.day0to7improvements.InlineOnboardingRepo
import com.solveren.day0to7improvements.Tool
import com.solveren.day0to7improvements.isDay07InlineOnboardingEnabled
import com.solveren.food.FoodType
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo
import com.solveren.foodlogging.FoodLoggingControllerFactory
import com.solveren.foodlogging.refactor.MealLoggingSessionStore
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.meal.breakdown.ui.getBreakdownSharingEnabledKey
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.timeslot.TIMESLOTS
import com.solveren.timeslot.TimeSlot
import com.solveren.util.asCalendar
import java.net.URL
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

object MealPicker {

    /**
     * Loading lasts until the first LoadedData. ShowingAllMeals lists every time slot, and
     * ShowingUnfinishedMainMeals is set by FinishDayClicked when main meals are still open,
     * listing only those.
     */
    sealed interface ScreenContent {
        data object Loading : ScreenContent
        data object ShowingAllMeals : ScreenContent
        data object ShowingUnfinishedMainMeals : ScreenContent
    }

    /**
     * Fixed options given at creation. shouldHideFinishDay hides the finish-day button in
     * LoadedData, and forwardingFoodLoggingSource makes every row tap produce GoToLogFood.
     * initialState copies the other two flags into State.
     */
    data class InternalParameters(
        val shouldHideFinishDay: Boolean = false,
        val forwardingFoodLoggingSource: Boolean = false,
        val isDateChangeable: Boolean = false,
        val isCustomLoggingMode: Boolean = false,
    )

    /**
     * Navigation request held in State. Navigated resets it to None, so any other value stays in
     * state until that action arrives.
     */
    interface NavigationIntent {
        /**
         * Chosen by onItemClicked when forwarding is off and the slot has no logged meal.
         */
        data class GoToMealLog(
            val date: LocalDate,
            val timeSlot: TimeSlot,
            val shouldOpenDownloader: Boolean
        ) : NavigationIntent

        /**
         * Chosen by onItemClicked when forwarding is off and the slot already has a logged meal.
         */
        data class GoToMealOverview(
            val date: LocalDate,
            val timeSlot: TimeSlot,
            val shouldOpenDownloader: Boolean
        ) : NavigationIntent

        /**
         * Chosen whenever forwardingFoodLoggingSource is set, whether or not the slot is logged;
         * hasMealBeenLogged carries that fact along.
         */
        data class GoToLogFood(
            val date: LocalDate,
            val timeSlot: TimeSlot,
            val hasMealBeenLogged: Boolean,
            val shouldOpenDownloader: Boolean
        ) : NavigationIntent

        data class GoToShareAnalysis(val date: LocalDate) : NavigationIntent
        data object GoBack : NavigationIntent
        data class GoToOnboardingArticle(val url: URL) : NavigationIntent
        data object None : NavigationIntent
    }

    /**
     * With the defaults the screen is Loading, has no rows and shows zero calories until
     * LoadedData fills in foodDay-derived fields and selectedDay.
     */
    data class State(
        val date: LocalDate,
        val foodDay: FoodDay,
        val content: ScreenContent = ScreenContent.Loading,
        val mealEntries: List<MealEntry> = listOf(),
        val isDayFinishedButtonVisible: Boolean = false,
        val isSharedAnalysisEnabled: Boolean = true,
        val isSharedAnalysisVisible: Boolean = false,
        val isDateChangeable: Boolean = false,
        val selectedDay: String = "",
        val totalCalories: Int = 0,
        val navigationIntent: NavigationIntent = NavigationIntent.None,
        val internalParameters: InternalParameters = InternalParameters(),
        val dialogView: DialogView? = null,
        val onboarding: Onboarding? = null,
        val isGreenFoodEnabled : Boolean = false,
        val isCustomLoggingMode: Boolean = false,
    )

    /**
     * Set by the database-check actions. DownloadDbNeeded keeps the tapped slot so a later confirm
     * or cancel can continue to it. DownloadDbError carries no slot, and every path onward sets
     * dialogView back to null.
     */
    sealed interface DialogView {
        data object DownloadDbCheck : DialogView
        data class DownloadDbNeeded(val timeSlot: TimeSlot) : DialogView
        data object DownloadDbError : DialogView
    }

    /**
     * Built by getOnboarding: Card while the meal logging card is unseen, and Cta once it has been
     * seen.
     */
    sealed class Onboarding {
        data object Card : Onboarding()
        data object Cta : Onboarding()
    }

    /**
     * Mixes user taps, lifecycle events and results posted by effects (LoadedData, the Db*
     * actions, RefreshOnboardingState).
     */
    sealed interface Action {
        data class LoadedData(val foodDay: FoodDay) : Action
        data object RefreshData : Action
        data object Navigated : Action
        data object ViewAnalysisClicked : Action
        data object FinishDayClicked : Action
        data object SkipMealCanceledClicked : Action
        data object SkipMealConfirmedClicked : Action
        data class ItemClicked(val timeSlot: TimeSlot) : Action
        data object Initiate : Action
        data object NextDay : Action
        data object PreviousDay : Action
        data class DialogConfirmed(val timeSlot: TimeSlot) : Action
        data class DialogCanceled(val timeSlot: TimeSlot?) : Action
        data class DbUpToDate(val timeSlot: TimeSlot) : Action
        data class DbUpdateNeeded(val timeSlot: TimeSlot) : Action
        data object DbCheckError : Action
        data object DbCheckLoading : Action
        data object CloseTapped : Action
        data object BackClicked : Action
        data object OnboardingCardTapped : Action
        data object OnboardingCtaTapped : Action
        data object RefreshOnboardingState : Action
    }

    /**
     * Only lifts isDateChangeable and isCustomLoggingMode out of the parameters into top-level
     * fields. No effect starts here, so data loads only after RefreshData, NextDay or PreviousDay.
     */
    internal fun initialState(
        internalParameters: InternalParameters,
        date: LocalDate,
        foodDay: FoodDay,
    ) = State(
        date = date,
        foodDay = foodDay,
        isDateChangeable = internalParameters.isDateChangeable,
        internalParameters = internalParameters,
        isCustomLoggingMode = internalParameters.isCustomLoggingMode,
    )

    /**
     * Keeps no fields besides its injected dependencies. All screen data travels through the State
     * passed to reduce.
     */
    class TodayFoodReducer @Inject constructor(
        private val clock: Clock,
        private val finishDayTable: FinishDayTable,
        private val foodLoggingControllerFactory: FoodLoggingControllerFactory,
        private val mealLoggingSessionStore: MealLoggingSessionStore,
        private val parameters: Parameters,
        private val dayFormatter: DayFormatter,
        private val timeSlotHelper: TimeSlotHelper,
        private val analytics: InternalAnalyticsClient,
        private val calorieBudgetService: CalorieBudgetService,
        private val foodBudgetColorBreakdownRepo: FoodBudgetColorBreakdownRepo,
        private val foodEntriesRepo: FoodEntriesRepo,
        internal val dbChecker: DbChecker,
        private val inlineOnboardingRepo: InlineOnboardingRepo,
        private val day07Analytics: Day07Analytics,
    ) : Reducer<State, Action> {

        // Analytics see the incoming state, before this action changes it. The result is the next
        // state, and any effect registered on the builder delivers its Action later.
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State {

            handleAnalytics(state, action)

            return when (action) {
                is Action.ItemClicked -> {
                    // Tapping a row while the card shows counts as seeing it. state.onboarding is
                    // left as is, so the card stays until Initiate or RefreshOnboardingState reads
                    // the repo again.
                    if (parameters.isDay07InlineOnboardingEnabled
                        && state.onboarding is Onboarding.Card
                    ) inlineOnboardingRepo.markMealLoggingOnboardingCardAsSeen()
                    when {
                        // With the full-download prompt enabled, state comes back unchanged and
                        // navigation waits for the Db* action that the subscription emits.
                        parameters.isFoodDBPromptFullDownloadEnabled -> {
                            // When a prompt may be needed, None values and repeats are dropped.
                            // Example: statuses None, Loading, Loading, then any other status (not
                            // Error or UpdateAvailable) emit DbCheckLoading and then DbUpToDate.
                            // Otherwise a single DbUpToDate leads straight to navigation without
                            // the downloader.
                            subscribe {
                                if (dbChecker.shouldShowDbDownloadPrompt()) dbChecker.status()
                                    .filter { it !is DbVersionStatus.None }
                                    .distinctUntilChanged()
                                    .map {
                                        when (it) {
                                            is DbVersionStatus.Loading -> Action.DbCheckLoading
                                            is DbVersionStatus.Error -> Action.DbCheckError
                                            is DbVersionStatus.UpdateAvailable -> Action.DbUpdateNeeded(action.timeSlot)
                                            else -> Action.DbUpToDate(action.timeSlot)
                                        }
                                    } else flowOf(Action.DbUpToDate(action.timeSlot))
                            }
                            // Starts the version check as its own effect; the subscription above
                            // observes its status. shouldShowDbDownloadPrompt is called separately
                            // in each effect.
                            fireAndForget {
                                if (dbChecker.shouldShowDbDownloadPrompt()) dbChecker.checkDbVersion()
                            }
                            state
                        }
                        else -> state.onItemClicked(action.timeSlot, false)
                    }
                }
                // Starts a logging session for the current date. The card-seen event fires only
                // when the card is the chosen onboarding.
                Action.Initiate -> {
                    mealLoggingSessionStore.newMealLoggingSession(state.date)
                    val onboarding = getOnboarding()
                    if (onboarding is Onboarding.Card) {
                        fireAndForget { day07Analytics.toolOnboardingCardSeen(Tool.MealLogging) }
                    }
                    state.copy(onboarding = onboarding, isGreenFoodEnabled = parameters.isFreemiumFreeFoodLoggingEnabled())

                }
                // The date moves first, then loadData asks for that day. The old rows stay in
                // state until LoadedData arrives.
                Action.NextDay -> loadData(state.copy(date = state.date.plusDays(1)))
                Action.PreviousDay -> loadData(state.copy(date = state.date.minusDays(1)))
                is Action.DialogConfirmed -> {
                    // Closes the dialog and navigates with shouldOpenDownloader set to true.
                    state.copy(dialogView = null).onItemClicked(action.timeSlot, true)
                }
                is Action.DialogCanceled -> {
                    // With a slot, continues to that slot without the downloader; without one,
                    // only closes the dialog.
                    action.timeSlot?.let { time ->
                        state.copy(dialogView = null).onItemClicked(time, false)
                    } ?: state.copy(dialogView = null)
                }
                // Neither dialog navigates by itself; a DialogConfirmed or DialogCanceled action
                // moves on from here.
                Action.DbCheckError -> state.copy(dialogView = DialogView.DownloadDbError)
                Action.DbCheckLoading -> state.copy(dialogView = DialogView.DownloadDbCheck)
                is Action.DbUpdateNeeded -> state.copy(dialogView = DialogView.DownloadDbNeeded(action.timeSlot))
                is Action.DbUpToDate -> {
                    // Closes any check dialog, then navigates with the default
                    // shouldOpenDownloader of false.
                    state.copy(dialogView = null).onItemClicked(action.timeSlot)
                }
                // CloseTapped and BackClicked give the same GoBack intent.
                Action.CloseTapped -> state.copy(navigationIntent = NavigationIntent.GoBack)
                Action.BackClicked -> state.copy(navigationIntent = NavigationIntent.GoBack)
                is Action.LoadedData -> {
                    // The finish-day button shows only when free-food logging is off, the
                    // parameters don't hide it and the day isn't finished. Share analysis is
                    // visible only with free-food logging off, the sharing parameter on and a
                    // fixed date, and it is enabled only for a non-empty day. Example: with
                    // free-food logging on, a day with 300 green calories shows 300; otherwise it
                    // shows foodDay.totalCalories.
                    state.copy(
                        foodDay = action.foodDay,
                        content = ScreenContent.ShowingAllMeals,
                        mealEntries = action.foodDay.getMealEntries(state.date),
                        isDayFinishedButtonVisible = !parameters.isFreemiumFreeFoodLoggingEnabled() && !state.internalParameters.shouldHideFinishDay && !finishDayTable.isDayFinished(
                            state.date.asCalendar()
                        ),
                        isSharedAnalysisEnabled = !action.foodDay.isEmpty,
                        isSharedAnalysisVisible = !(parameters.isFreemiumFreeFoodLoggingEnabled() ||  !parameters.get(getBreakdownSharingEnabledKey()) || state.isDateChangeable),
                        selectedDay = dayFormatter.format(state.date),
                        totalCalories = if(parameters.isFreemiumFreeFoodLoggingEnabled()) action.foodDay.getCaloriesForFoodType(FoodType.Green) else action.foodDay.totalCalories,
                        isGreenFoodEnabled = parameters.isFreemiumFreeFoodLoggingEnabled()
                    )
                }
                // Clears the intent the UI has acted on; without this action the intent stays in
                // state.
                Action.Navigated -> {
                    state.copy(navigationIntent = NavigationIntent.None)
                }
                Action.ViewAnalysisClicked -> {
                    state.copy(navigationIntent = NavigationIntent.GoToShareAnalysis(state.date))
                }
                // Marks the card as seen, as a row tap does. If every main meal is finished, it
                // stores the day as finished and goes back. Otherwise it switches to the
                // unfinished main meals so the user can confirm skipping them.
                Action.FinishDayClicked -> {
                    if (parameters.isDay07InlineOnboardingEnabled
                        && state.onboarding is Onboarding.Card
                    ) inlineOnboardingRepo.markMealLoggingOnboardingCardAsSeen()
                    // The array keeps an order that onShowingFinishDay reads by index.
                    val unfinishedMainMealTimeSlots = state.foodDay.listOfUnfinishedMainMealTimeSlots.toTypedArray()
                    if (unfinishedMainMealTimeSlots.isEmpty()) {
                        // Stored before tracking starts: state.date is the day being finished, and
                        // clock.date is when it was finished.
                        finishDayTable.store(FinishDayEntry(state.date, clock.date))
                        // Tracking reads the foodDay held in state; no fresh load happens first.
                        fireAndForget { state.foodDay.trackFinishedDay(state.date) }
                        state.copy(navigationIntent = NavigationIntent.GoBack)
                    } else {
                        state.onShowingFinishDay(unfinishedMainMealTimeSlots)
                    }
                }
                // Goes back to the full list, rebuilt from the stored foodDay without a reload.
                Action.SkipMealCanceledClicked -> {
                    state.copy(
                        content = ScreenContent.ShowingAllMeals,
                        mealEntries = state.foodDay.getMealEntries(state.date)
                    )
                }
                // Order: skip markers are written, then the finished entry is stored, then
                // tracking starts and the screen goes back.
                Action.SkipMealConfirmedClicked -> {
                    state.foodDay.skipUnfinishedMainMeals(state.date)
                    finishDayTable.store(FinishDayEntry(state.date, clock.date))
                    fireAndForget { state.foodDay.trackFinishedDay(state.date) }
                    state.copy(navigationIntent = NavigationIntent.GoBack)
                }
                // Loads the current date again; the result comes back as LoadedData.
                Action.RefreshData -> loadData(state)
                // The article opens right away. In the background the card is marked seen, and
                // after CARD_HIDE_DELAY_MILLIS RefreshOnboardingState reads the onboarding again,
                // which gives Cta as long as inline onboarding stays enabled.
                Action.OnboardingCardTapped -> {
                    fireAndForget { day07Analytics.toolOnboardingCardLearnMoreTapped(Tool.MealLogging) }
                    single {
                        inlineOnboardingRepo.markMealLoggingOnboardingCardAsSeen()
                        delay(CARD_HIDE_DELAY_MILLIS)
                        Action.RefreshOnboardingState
                    }
                    state.copy(
                        navigationIntent = NavigationIntent.GoToOnboardingArticle(inlineOnboardingRepo.articleUrls().mealLoggingArticleUrl)
                    )
                }
                // Opens the same article as the card does, but leaves the seen flag alone.
                Action.OnboardingCtaTapped -> {
                    fireAndForget { day07Analytics.toolOnboardingInfoTapped(Tool.MealLogging) }
                    state.copy(
                        navigationIntent = NavigationIntent.GoToOnboardingArticle(inlineOnboardingRepo.articleUrls().mealLoggingArticleUrl)
                    )
                }

                // Reads the onboarding from the repo again, since the seen flag may have changed
                // since the last read.
                Action.RefreshOnboardingState -> {
                    state.copy(onboarding = getOnboarding())
                }
            }
        }

        // Pairs the i-th per-slot list with the i-th slot of TIMESLOTS, so both must use the same
        // order. The per-slot list must not be longer than TIMESLOTS, or the index lookup throws.
        private fun FoodDay.getMealEntries(date: LocalDate): List<MealEntry> {
            val timeSlots = TIMESLOTS.toTypedArray()
            return this.getListOfFoodEntriesPerTimeSlot().mapIndexed { index, foodEntries ->
                val timeSlot = timeSlots[index]
                val isSkipped = this.isSkippedMeal(timeSlot)
                // On a finished day every row counts as finished, and so does a skipped slot. This
                // one flag drives both the icon and isSkippedMeal.
                val isDayFinished = isSkipped || finishDayTable.isDayFinished(date.asCalendar())
                // With free-food logging on, only green calories count, and an entry with no Green
                // key adds 0. Example: two entries with 120 green and none gives 120.
                val mealCalories = if(parameters.isFreemiumFreeFoodLoggingEnabled()) foodEntries.sumOf { it.caloriesPerFoodTypeMap[FoodType.Green] ?: 0 } else foodEntries.sumOf { it.caloriesForFoodEntry }
                MealEntry(
                    title = timeSlotHelper.getName(timeSlot),
                    icon = timeSlotHelper.getDrawableResource(
                        isDayFinished || foodEntries.isNotEmpty(),
                        timeSlot
                    ),
                    timeSlot = timeSlot,
                    isSkippedMeal = isDayFinished,
                    caloriesForFoodEntries = mealCalories
                )
            }
        }

        // Builds one row for each item of listOfFoodEntriesPerUnfinishedMainMealTimeSlot and
        // labels it with the slot at the same index, so timeSlots must be at least as long. The
        // icon is always the unfilled one, and the other MealEntry fields keep their defaults.
        private fun State.onShowingFinishDay(timeSlots: Array<TimeSlot>): State {
            val mealEntries = this.foodDay.listOfFoodEntriesPerUnfinishedMainMealTimeSlot.mapIndexed { index, _ ->
                MealEntry(
                    title = timeSlotHelper.getName(timeSlots[index]),
                    icon = timeSlotHelper.getDrawableResource(false, timeSlots[index]),
                    timeSlot = timeSlots[index]
                )
            }
            return this.copy(
                content = ScreenContent.ShowingUnfinishedMainMeals,
                mealEntries = mealEntries
            )
        }

        // Returns state untouched. The food day is fetched inside the effect and comes back as
        // LoadedData.
        private fun EffectBuilder<Action>.loadData(state: State): State {
            single {
                Action.LoadedData(foodEntriesRepo.getFoodDay(state.date))
            }
            return state
        }

        // Order of choice: forwarding wins over everything, then a logged slot opens the overview,
        // else the meal log opens. Example: forwarding off and breakfast logged gives
        // GoToMealOverview.
        private fun State.onItemClicked(
            timeSlot: TimeSlot,
            shouldOpenDownloader: Boolean = false
        ): State {
            if (internalParameters.forwardingFoodLoggingSource) {
                return this.copy(
                    navigationIntent = NavigationIntent.GoToLogFood(
                        date = date,
                        timeSlot = timeSlot,
                        hasMealBeenLogged = foodDay.hasMealBeenLogged(timeSlot),
                        shouldOpenDownloader = shouldOpenDownloader,
                    )
                )
            }

            if (foodDay.hasMealBeenLogged(timeSlot)) {
                return this.copy(
                    navigationIntent = NavigationIntent.GoToMealOverview(
                        date = date,
                        timeSlot = timeSlot,
                        shouldOpenDownloader = shouldOpenDownloader,
                    )
                )
            }

            return this.copy(
                navigationIntent = NavigationIntent.GoToMealLog(
                    date = date,
                    timeSlot = timeSlot,
                    shouldOpenDownloader = shouldOpenDownloader,
                )
            )
        }

        // Creates one controller for each unfinished main slot on this date and writes its skip
        // marker, synchronously inside reduce.
        private fun FoodDay.skipUnfinishedMainMeals(date: LocalDate) {
            this.listOfUnfinishedMainMealTimeSlots.forEach {
                val foodLoggingController = foodLoggingControllerFactory.create(
                    it,
                    date.asCalendar()
                )
                foodLoggingController.logSkippedMealMarker()
            }
        }

        // Enabled and unseen gives Card, enabled and seen gives Cta, and disabled gives null
        // whatever the seen flag says.
        private fun getOnboarding(): Onboarding? {
            val isOnboardingEnabled = inlineOnboardingRepo.shouldShowInlineOnboarding()
            val hasSeenOnboardingCard = inlineOnboardingRepo.hasSeenMealLoggingOnboardingCard()
            return when {
                isOnboardingEnabled && hasSeenOnboardingCard.not() -> Onboarding.Card
                isOnboardingEnabled -> Onboarding.Cta
                else -> null
            }
        }

        // Actions not listed here send nothing. DbUpdateNeeded counts as the download prompt being
        // viewed on the meal picker.
        private fun handleAnalytics(state: State, action: Action) {
            when (action) {
                Action.SkipMealConfirmedClicked -> trackButtonClicked("Confirm", FINISH_DAY)
                Action.SkipMealCanceledClicked -> trackButtonClicked("Cancel", FINISH_DAY)
                Action.ViewAnalysisClicked -> trackButtonClicked("ViewAnalysis", MEAL_PICKER)
                Action.FinishDayClicked -> trackButtonClicked("FinishDay", MEAL_PICKER)
                is Action.ItemClicked -> trackItemClicked(action, state)
                Action.Initiate -> analytics.track(
                    AppEventProto.EventType.ScreenViewed(ScreenViewedProto(MEAL_PICKER))
                )
                is Action.DialogCanceled -> trackButtonClicked("Dismiss", FOOD_DB_DOWNLOAD)
                is Action.DialogConfirmed -> trackButtonClicked("Download", FOOD_DB_DOWNLOAD)
                is Action.DbUpdateNeeded -> analytics.track(
                    AppEventProto.EventType.PromptViewed(PromptViewedProto(FOOD_DB_DOWNLOAD, MEAL_PICKER))
                )
                else -> {}
            }
        }

        // Wraps the button name and its screen into a ButtonTapped event.
        private fun trackButtonClicked(buttonName: String, screenName: String) {
            analytics.track(
                AppEventProto.EventType.ButtonTapped(
                    ButtonTappedProto(buttonName, ButtonTappedProto.ButtonContext.ScreenName(screenName))
                )
            )
        }

        // Takes the first budget emission for the date. Below the lower bound is under and below
        // the upper bound is inside, so the upper bound itself counts as over. Example: bounds
        // 1500 and 1800 give inside for 1650 and over for 1800.
        private suspend fun FoodDay.trackFinishedDay(date: LocalDate) {
            val budget = calorieBudgetService.calorieBudgetUpdates(date).first()
            val calorieZone = when {
                totalCalories < budget.weightLossZoneLowerBound -> MealLoggingEnumsProto.ZonePosition.ZONE_UNDER
                totalCalories < budget.weightLossZoneUpperBound -> MealLoggingEnumsProto.ZonePosition.ZONE_INSIDE
                else -> MealLoggingEnumsProto.ZonePosition.ZONE_OVER
            }
            val breakdown = foodBudgetColorBreakdownRepo.budgetColorBreakdown().first()
            // Each target is the budget times its breakdown share; the orange share is the target
            // for Red food. Example: a budget of 2000 and a green share of 0.3 give 600, and
            // exactly 600 green calories count as GOAL_OVER.
            val targetGreen = budget.calorieBudget * breakdown.green
            val targetYellow = budget.calorieBudget * breakdown.yellow
            val targetRed = budget.calorieBudget * breakdown.orange
            // Calorie totals per food type, compared against the calorie targets above.
            val greenCalories =
                getCaloriesForFoodType(FoodType.Green)
            val yellowCalories =
                getCaloriesForFoodType(FoodType.Yellow)
            // Named orange, but holds the calories of the Red food type.
            val orangeCalories =
                getCaloriesForFoodType(FoodType.Red)
            // Reports six fixed slots by name, the count of finished slots, the total calories and
            // the zone bounds alongside the zone and goal positions.
            this.let {
                analytics.track(
                    AppEventProto.EventType.MealLoggingDayFinished(
                        MealLoggingDayFinishedProto(
                            loggedBreakfast = it.hasMealBeenLogged(TimeSlot.MealTimeSlot.Breakfast),
                            loggedMorningSnack = it.hasMealBeenLogged(TimeSlot.SnackTimeSlot.MorningSnack),
                            loggedLunch = it.hasMealBeenLogged(TimeSlot.MealTimeSlot.Lunch),
                            loggedAfternoonSnack = it.hasMealBeenLogged(TimeSlot.SnackTimeSlot.AfternoonSnack),
                            loggedDinner = it.hasMealBeenLogged(TimeSlot.MealTimeSlot.Dinner),
                            loggedEveningSnack = it.hasMealBeenLogged(TimeSlot.SnackTimeSlot.EveningSnack),
                            totalLoggedMeals = it.listOfAllFinishedMealTimeSlots.size.toLong(),
                            totalCaloriesConsumed = it.totalCalories.toLong(),
                            calorieWlzMin = budget.weightLossZoneLowerBound.toLong(),
                            calorieWlzMax = budget.weightLossZoneUpperBound.toLong(),
                            calorieWlzPosition = calorieZone,
                            greenCalorieGoalPosition = if (greenCalories < targetGreen) MealLoggingEnumsProto.GoalPosition.GOAL_UNDER else MealLoggingEnumsProto.GoalPosition.GOAL_OVER,
                            yellowCalorieGoalPosition = if (yellowCalories < targetYellow) MealLoggingEnumsProto.GoalPosition.GOAL_UNDER else MealLoggingEnumsProto.GoalPosition.GOAL_OVER,
                            orangeCalorieGoalPosition = if (orangeCalories < targetRed) MealLoggingEnumsProto.GoalPosition.GOAL_UNDER else MealLoggingEnumsProto.GoalPosition.GOAL_OVER,
                        )
                    )
                )
            }
        }

        // Skipped wins over logged when choosing the status. The slot enum comes from
        // timeSlot.order, and isDayFinished is read from the table at tap time.
        private fun trackItemClicked(action: Action.ItemClicked, state: State) {
            val isSkipped = state.foodDay.isSkippedMeal(action.timeSlot)
            val isLogged = state.foodDay.hasMealBeenLogged(action.timeSlot)
            val mealSlotStatus = when {
                isSkipped -> MealLoggingEnumsProto.MealSlotStatus.SKIPPED
                isLogged -> MealLoggingEnumsProto.MealSlotStatus.HAS_LOGGED
                else -> MealLoggingEnumsProto.MealSlotStatus.NOT_LOGGED
            }
            analytics.track(
                AppEventProto.EventType.MealPickerMealSlotRowTapped(
                    MealPickerMealSlotRowTappedProto(
                        mealSlot = MealLoggingEnumsProto.MealSlot.fromValue(action.timeSlot.order),
                        mealSlotStatus = mealSlotStatus,
                        isDayFinished = finishDayTable.isDayFinished(state.date.asCalendar())
                    )
                )
            )
        }
    }

}

/**
 * Screen names sent in analytics events.
 */
private const val MEAL_PICKER = "MealPicker"
private const val FINISH_DAY = "FinishDay"
private const val FOOD_DB_DOWNLOAD = "FoodDatabaseDownload"
/**
 * Wait in milliseconds between marking the card seen and reading the onboarding again.
 */
private const val CARD_HIDE_DELAY_MILLIS = 200L
