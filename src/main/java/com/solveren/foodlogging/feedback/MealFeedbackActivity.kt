/*
 * Shows the post-meal-logging feedback screen for one day and time slot, both taken from the
 * launching intent. onCreate injects dependencies, then reads the date and slot that every later
 * step uses, shows a loading dialog, composes the action buttons and AI insight views, and starts
 * loading feedback. Feedback needs the preloaded master foods database; once it is available, a
 * MealFeedbackService computes the feedback and marks it seen, then hands it to addFeedback on the
 * main thread, which fills in the title and the secondary list. Closing goes through onCloseClick,
 * which picks a reminder prompt, a week-4 dialog, the upsell or the coach screen.
 */
package com.solveren.foodlogging.feedback

import com.solveren.foodlogging.utils.timeSlotOrDefault
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorbebex.common.android.utils.PreferenceFileHelper
import com.solveren.ai.insights.AiInsight
import com.solveren.ai.insights.AiInsightToast
import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.navigation.Router
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.calorie.CalorieBudgetService
import com.solveren.calorie.NutritionBudgetRepo
import com.solveren.common.utils.DateUtils
import com.solveren.common.utils.asLocalDate
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.datasync.model.foodlogging.FoodConsumptionTime
import com.solveren.day0to7improvements.isDay07ImprovementsPhase1Enabled
import com.solveren.food.MealStreakRepo
import com.solveren.food.feedback.MealFeedback
import com.solveren.food.feedback.MealFeedbackRepo
import com.solveren.food.feedback.SecondaryMealFeedback
import com.solveren.food.feedback.hasConsumedAtLeast
import com.solveren.food.utils.TimeSlotUtils
import com.solveren.foodlogging.DaggerFoodLoggingComponent
import com.solveren.foodlogging.FoodLoggingComponent
import com.solveren.foodlogging.R
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper
import com.solveren.foodlogging.feedback.insight.MealInsight
import com.solveren.foodlogging.feedback.insight.MealInsightViewModel
import com.solveren.foodlogging.feedback.insight.Noom
import com.solveren.wlc.ui.tasklist.taskviews.fourdayramp.LearnAboutFoodLoggingUtils
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator
import com.solveren.foodlogging.utils.Week4Dialog
import com.solveren.freemium.isFreemiumFreeFoodLoggingEnabled
import com.solveren.highfives.HighFiveRepo
import com.solveren.logger.NoomLogger
import com.solveren.macros.model.Macro
import com.solveren.macros.repo.MacroBudgetsFeatureFilter
import com.solveren.macros.repo.MacroBudgetsRepo
import com.solveren.meal.breakdown.analytics.MealSharingEntryPoint
import com.solveren.meal.breakdown.analytics.trackMealBreakdownSharingClicked
import com.solveren.meal.breakdown.ui.getBreakdownSharingEnabledKey
import com.solveren.meal.breakdown.ui.getMinCalorieBudgetConsumedFraction
import com.solveren.mealreminders.prompt.MealReminderPromptActivity
import com.solveren.mealreminders.prompt.MealRemindersPromptRepo
import com.solveren.parameters.Parameters
import com.solveren.res.domain.ImageValue
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.common.FullscreenDialog
import com.solveren.ui.compass.gp
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.neo.theme.NeoUiTheme
import com.solveren.ui.neo.theme.tokens.NeoDefaultColors
import com.solveren.ui.neo.theme.tokens.NeoDefaultTypography
import com.solveren.userappstatus.LegacyUserAppStatusService
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.LocaleUtils
import com.solveren.wlc.databases.PreloadedDatabase
import com.solveren.wlc.databases.PreloadedDatabaseFailure
import com.solveren.wlc.databases.PreloadedDatabaseManager
import com.solveren.wlc.databases.PreloadedDatabases
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Used as the source name for the AI insight view and as the screen name for button-click tracking
 * in this activity.
 */
const val MEAL_FEEDBACK = "MealFeedback"

/**
 * Only onCreate and onStop are overridden; feedback loads once per creation, and a pending load is
 * dropped when the activity stops.
 */
class MealFeedbackActivity : BaseFragmentActivity() {
    /**
     * Holds the feedback subscription from loadFeedback; onStop clears it so that addFeedback
     * cannot touch views after the screen has stopped.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Both are set in onCreate before initAiInsights and loadFeedback read them; reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var date: Calendar
    private lateinit var timeSlot: TimeSlot

    /**
     * Every injected field is filled by inject(this) in onCreate, and none may be read before that
     * call.
     */
    @Inject
    internal lateinit var mealFeedbackRepo: MealFeedbackRepo

    @Inject
    internal lateinit var highFiveRepo: HighFiveRepo

    @Inject
    internal lateinit var foodEntriesTable: FoodEntriesTable

    @Inject
    internal lateinit var mealStreakRepo: MealStreakRepo

    @Inject
    internal lateinit var calorieBudgetService: CalorieBudgetService

    @Inject
    internal lateinit var nutritionBudgetRepo: NutritionBudgetRepo

    @Inject
    internal lateinit var macroBudgetsRepo: MacroBudgetsRepo

    @Inject
    internal lateinit var macroBudgetsFeatureFilter: MacroBudgetsFeatureFilter

    @Inject
    internal lateinit var mixpanelClient: MixpanelClient

    @Inject
    internal lateinit var parameters: Parameters

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var legacyUserAppStatusService: LegacyUserAppStatusService

    @Inject
    internal lateinit var mealLoggingTaskGenerator: MealLoggingTaskGenerator

    @Inject
    internal lateinit var baseIntentFactory: BaseIntentFactory

    @Inject
    internal lateinit var savedMealsTable: SavedMealsTable

    @Inject
    internal lateinit var settingsIntentProvider: SettingsIntentProvider

    @Inject
    internal lateinit var mealBreakdownActivityHelper: MealBreakdownActivityHelper

    @Inject
    internal lateinit var clock: Clock

    @Inject
    internal lateinit var aiInsightSettingsRepo: AiInsightSettingsRepo

    @Inject
    internal lateinit var mealRemindersPromptRepo: MealRemindersPromptRepo

    @Inject
    internal lateinit var week4Dialog: Week4Dialog

    /**
     * Builds the MealInsightViewModel factory from a time slot and meal date in initAiInsights.
     */
    @Inject
    lateinit var viewModels: MealInsightViewModel.FactoryBuilder

    /**
     * Loading dialog shown in onCreate; it is dismissed in onStop, or when the foods database
     * fails to load.
     */
    private var dialog: Dialog? = null

    /**
     * isShareVisible checks this first; while it is true, the share button stays hidden whatever
     * the parameters say.
     */
    private var isFromAiFoodLogging = false
    /**
     * Created in initAiInsights through ViewModelProvider, so the same instance survives
     * configuration changes; both compose views scope its store.
     */
    private lateinit var insightViewModel: MealInsightViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come after super.onCreate and before any use of an injected field,
        // starting with the tracking call below. The cast throws ClassCastException if the
        // application is not an ApplicationWithComponent.
        DaggerFoodLoggingComponent.builder()
            .dependencies(
                (application as ApplicationWithComponent<FoodLoggingComponent.Dependencies?>).component
            )
            .context(this)
            .build()
            .inject(this)

        mixpanelClient.track("OnPostMealLoggingScreen")

        val activityData = intent.extras
        // Reads the meal day from the intent extras, passing in the start of today from the
        // injected clock alongside them.
        date = ActivityDataUtils.getDate(
            DateUtils.getBeginningOfDay(clock.calendar),
            activityData, null
        )

        // Time slot of the meal; together with date it forms the FoodConsumptionTime and the
        // insight view-model params.
        timeSlot = intent.timeSlotOrDefault(clock, this)

        // The layout must be set before initActionButtons and initAiInsights look up their compose
        // views by id.
        setContentView(R.layout.meal_feedback_activity)

        this.dialog = MealFeedbackLoadingDialog(this)
        dialog?.show()

        initActionButtons()
        initAiInsights()

        // Catches only exceptions thrown while requesting the database; errors inside the Rx chain
        // are logged by the subscribe error handler instead.
        try {
            loadFeedback()
        } catch (e: Exception) {
            NoomLogger.log(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the pending feedback load but keeps the composite usable; since
        // loadFeedback runs only from onCreate, a load cleared here is not started again when the
        // activity restarts.
        disposable.clear()
        dialog?.dismiss()
    }

    private fun loadFeedback() {
        // Requests the master foods database from its preloaded database manager; results arrive
        // through the listener below.
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition::class.java)
            .getManager(this)
            .requestDatabase(object : PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> {
                override fun onLoadingStarted() {
                    // no op
                }

                override fun onDatabaseAvailable(database: PreloadedDatabase<MasterFoodsDatabaseDefinition>) {
                    // Category cache backed by the loaded database, which is passed to the
                    // feedback service.
                    val foodCategoryCache: FoodCategoryCache = FoodCategoryCache.getInstance(database)
                    // A new service is built for each load, from the injected repositories and
                    // this cache.
                    val feedbackService: MealFeedbackService = MealFeedbackService(
                        calorieBudgetService, clock, mealFeedbackRepo,
                        highFiveRepo, macroBudgetsRepo,
                        macroBudgetsFeatureFilter,
                        foodEntriesTable,
                        foodCategoryCache, mealStreakRepo,
                        nutritionBudgetRepo, parameters
                    )
                    // Date and slot together identify the meal that the feedback is for.
                    val time = FoodConsumptionTime(
                        DateUtils.getLocalDateFromCalendar(date),
                        timeSlot
                    )
                    // markSeen must complete before the same feedback is passed on, so feedback is
                    // shown only after it has been marked seen; if either step fails, the error is
                    // logged and nothing is displayed. observeOn moves delivery to the main thread
                    // because addFeedback updates views.
                    disposable += feedbackService.feedbackFor(time)
                        .flatMap { feedback ->
                            feedbackService.markSeen(feedback).andThen(
                                Single.just(
                                    feedback
                                )
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this@MealFeedbackActivity::addFeedback) { throwable ->
                            NoomLogger.log(Exception(throwable))
                        }
                }

                override fun onLoadingFailed(reason: PreloadedDatabaseFailure) {
                    NoomLogger.log(Exception("Foods database failed to load: $reason"))
                    // runOnUiThread dismisses the dialog on the main thread, even if this callback
                    // arrives on another thread.
                    runOnUiThread { dialog?.dismiss() }
                }
            })
    }

    private fun initAiInsights() {
        // The view model is keyed on slot and date here, so both must already be set.
        val mealDate = date.asLocalDate()
        val viewModelFactory = viewModels.build(MealInsightViewModel.Params(timeSlot, mealDate))
        insightViewModel =
            ViewModelProvider(this, viewModelFactory).get(MealInsightViewModel::class.java)
        val store = insightViewModel.store

        // Asks the insight state to load eagerly before either compose view is shown.
        store.send(MealInsight.State.Action.InsightAction(AiInsight.Action.LoadEagerly))

        // Each compose view scopes the single parent store to insightState and wraps child actions
        // as InsightAction, so the insight card and its toast share one state; remember keeps the
        // scoped store across recompositions.
        findViewById<ComposeView>(R.id.composeView).setContent {
            Noom {
                val store = remember {
                    insightViewModel.store.scope(
                        toChildState = { it.insightState },
                        toParentAction = { action: AiInsight.Action -> MealInsight.State.Action.InsightAction(action) }
                    )
                }
                AiInsight(store = store, source = MEAL_FEEDBACK)
            }
        }

        // Same scoping as the insight card, applied to the toast.
        findViewById<ComposeView>(R.id.toastComposeView).setContent {
            Noom {
                val store = remember {
                    insightViewModel.store.scope(
                        toChildState = { it.insightState },
                        toParentAction = { action: AiInsight.Action -> MealInsight.State.Action.InsightAction(action) }
                    )
                }
                AiInsightToast(
                    store = store,
                )
            }
        }
    }

    private fun addFeedback(mealFeedback: MealFeedback) {
        // This legacy client is used only for the enhanced feedback event; the share path uses the
        // injected client.
        val mixpanelClient = LegacyMixpanelClient.getInstance()

        mixpanelClient.trackEnhancedMealFeedbackFor(mealFeedback)
        internalAnalyticsClient.trackMealFeedbackViewed()

        // Track immediately when user sees Macros feedback view
        val optNutrients = mealFeedback.secondary.stream()
            .filter { secondaryFeedback -> secondaryFeedback is SecondaryMealFeedback.Nutrients }
            .map { secondaryFeedback -> secondaryFeedback as SecondaryMealFeedback.Nutrients }
            .findFirst()

        // Protein is tracked only when a Nutrients entry exists and its macro list is not empty;
        // only the first Nutrients entry is checked, and findAny reports a single Protein macro
        // even if there are several.
        if (optNutrients.isPresent && optNutrients.get().macro.isNotEmpty()) {
            val nutrients = optNutrients.get()
            nutrients.macro.stream()
                .filter { macro -> macro.macro == Macro.Protein }
                .findAny()
                .ifPresent { macro -> internalAnalyticsClient.trackMacrosMealFeedbackProteinViewed(macro) }
        }

        (findViewById<View>(R.id.meal_feedback_primary_title) as TextView).text =
            titleDateFormatter.format(
                date.time
            )

        // The calorie listener and the share listener both open the breakdown intent for this
        // date; share passes an extra argument of true and tracks the sharing click first.
        val adapter = SecondaryMealFeedbackAdapter().apply {
            items = mealFeedback.secondary
            // The same flag decides between the upgrade button and the breakdown button in
            // initActionButtons.
            isFreemiumFreeUser = parameters.isFreemiumFreeFoodLoggingEnabled()
            caloriesListener = object : CaloriesListener {
                override fun onCalorieViewPressed() {
                    calorieViewPressed()
                }
            }
            highFiveListener = object : HighFiveListener {
                override fun onHighFivePressed(pressedView: View) = highFiveRepo.markButtonAsSeen()
            }
            // Evaluated once, when the list is built.
            shareButtonVisible = isShareVisible(mealFeedback)
            shareListener = object : ShareListener {
                override fun onShareViewClicked() {
                    trackMealBreakdownSharingClicked(
                        this@MealFeedbackActivity.mixpanelClient,
                        MealSharingEntryPoint.PostFoodLogFeedbackScreen
                    )
                    startActivity(mealBreakdownActivityHelper.intent(this@MealFeedbackActivity, date, true))
                }
            }
        }
        findViewById<RecyclerView>(R.id.meal_feedback_secondary_list).adapter = adapter
    }

    /**
     * The checks run in order, and the first one that fails hides the button: the AI food logging
     * flag, the sharing parameter, then isDay07ImprovementsPhase1Enabled. Only when all of them
     * pass does the consumed-budget fraction decide. For example, with sharing enabled and that
     * flag off, the button shows only if the meal feedback reaches the minimum fraction read from
     * parameters.
     */
    private fun isShareVisible(mealFeedback: MealFeedback): Boolean {
        if (isFromAiFoodLogging) {
            // Always hide share button from AI food logging flow.
            return false
        }

        if (!parameters.get(getBreakdownSharingEnabledKey())) {
            return false
        }

        if (parameters.isDay07ImprovementsPhase1Enabled) {
            return false
        }

        return mealFeedback.hasConsumedAtLeast(getMinCalorieBudgetConsumedFraction(parameters)
        )
    }

    /**
     * Shared by the calorie card and the breakdown button; it tracks the tap with the slot, then
     * opens the breakdown for the date.
     */
    private fun calorieViewPressed() {
        val internalAnalyticsClient = internalAnalyticsClient
        internalAnalyticsClient.trackMealFeedbackAnalysisButtonTapped(timeSlot)
        startActivity(mealBreakdownActivityHelper.intent(this, date))
    }

    /**
     * The Done button always appears; below it, the freemium flag selects either an Upgrade button
     * with explanatory text or a breakdown button that calls calorieViewPressed.
     */
    private fun initActionButtons() {
        findViewById<ComposeView>(R.id.composeButtonView)
            .setContent {
                NeoUiTheme {
                    Column(
                        modifier = Modifier.padding(4.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Neo.Button(
                            onClick = { onCloseClick() },
                            text = stringResource(com.solveren.common.ui.R.string.action_done),
                            style = NeoButtonDefaults.buttonStyle(
                                variant = ButtonStyle.Variant.PRIMARY,
                                size = ButtonStyle.Size.LARGE
                            ),
                            modifier = Modifier.testTag("doneButton")
                        )
                        if (parameters.isFreemiumFreeFoodLoggingEnabled()) {
                            Neo.Button(
                                onClick = { onUpgradeClick() },
                                text = stringResource(R.string.meal_feedback_upgrade),
                                style = NeoButtonDefaults.buttonStyle(
                                    variant = ButtonStyle.Variant.SECONDARY,
                                    size = ButtonStyle.Size.LARGE,
                                ),
                            )
                            // Text explanation of free features
                            Text(
                                text = stringResource(R.string.meal_feedback_upgrade_explanation),
                                style = NeoDefaultTypography.paragraphSm,
                                textAlign = TextAlign.Center,
                                color = NeoDefaultColors.typography.secondary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 2.gp,
                                        end = 2.gp,
                                        bottom = 2.gp
                                    )
                            )
                        } else {
                            Neo.Button(
                                onClick = ::calorieViewPressed,
                                text = stringResource(R.string.view_color_breakdown),
                                style = NeoButtonDefaults.buttonStyle(
                                    variant = ButtonStyle.Variant.SECONDARY,
                                    size = ButtonStyle.Size.LARGE,
                                    iconPlacement = ButtonStyle.IconPlacement.END,
                                ),
                                icon = ImageValue.of(R.drawable.food_color_breakdown_icon)
                            )
                        }
                    }
                }
            }
    }

    /**
     * Reads a global preference flag, which is false if it was never set.
     */
    private fun hasSeenUpsell(context: Context): Boolean {
        val prefHelper = PreferenceFileHelper.getGlobalPreferenceHelper(context)
        return prefHelper.getBoolean(KEY_SEEN_POST_FOOD_LOGGING_UPSELL, false)
    }

    /**
     * Sets the same global flag, so later closes skip the upsell unless the user is in learn-about
     * mode.
     */
    private fun setUpsellSeen(context: Context) {
        val prefHelper = PreferenceFileHelper.getGlobalPreferenceHelper(context)
        prefHelper.setBoolean(KEY_SEEN_POST_FOOD_LOGGING_UPSELL, true)
    }

    /**
     * Adds the task for this meal's date, then flags the task list so its UI reloads.
     */
    private fun addMealLoggingTask() {
        mealLoggingTaskGenerator.addMealLoggingTask(applicationContext, date)
        mealLoggingTaskGenerator.setTasksUiNeedsRefresh(applicationContext)
    }

    /**
     * The close path: it adds the logging task, opens either the upsell or the coach screen,
     * tracks a completed food task, and finishes the activity.
     */
    private fun finishActivityAndNavigate() {
        addMealLoggingTask()

        val intent = intent
        // The upsell opens only when all three hold: the freemium flag is off, the user is in
        // learn-about mode or has not yet seen the upsell, and the status service says a
        // structured program can be bought. For example, a user who has already seen the upsell
        // and is not in learn-about mode goes to the coach, while in learn-about mode they see the
        // upsell again.
        if (!parameters.isFreemiumFreeFoodLoggingEnabled() &&
            (LearnAboutFoodLoggingUtils.isInLearnAboutMode(intent.extras) ||
                !hasSeenUpsell(this)) &&
            legacyUserAppStatusService.isApplicableToBuyStructuredProgram()
        ) {
            // Marked as seen before navigating, so the next close outside learn-about mode goes to
            // the coach.
            setUpsellSeen(this)
            router.openPostFoodLoggingUpsellActivity(this, UPSELL_ORIGIN_TAG)
        } else {
            val coachIntent = baseIntentFactory.getIntentToLaunchCoach(this)
            startActivity(coachIntent)
        }

        // Tracked on both branches, with an empty property map.
        internalAnalyticsClient.track(
            AppEventProto.EventType.TaskCompleted(
                TaskCompletedProto(
                    HomeScreenTaskStartedProto.TaskType.FOOD,
                    mapOf()
                )
            )
        )

        finish()
    }

    private fun onCloseClick() {
        // Ignores taps once the activity is finishing or destroyed, so a repeated tap does not
        // navigate twice.
        if (isFinishing || isDestroyed) return

        internalAnalyticsClient.trackButtonClicked("Close", MEAL_FEEDBACK)

        // This check blocks the calling thread, which here is the main thread. When the prompt
        // applies, the normal close path runs first and the prompt activity is started after it,
        // so it is launched last.
        if (mealRemindersPromptRepo.shouldShowPromptBlocking()) {
            finishActivityAndNavigate()
            startActivity(MealReminderPromptActivity.intent(this))
        } else {
            // This branch neither finishes the activity nor navigates; the dialog takes over.
            if (week4Dialog.shouldShowDialog(this)) {
                // Checked again because showing a dialog on a finishing or destroyed activity may
                // fail.
                if (isFinishing || isDestroyed) return

                week4Dialog.showDialog(this)
            } else {
                finishActivityAndNavigate()
            }
        }
    }

    /**
     * Opens the upsell without marking it as seen and without finishing, so this activity stays
     * open.
     */
    private fun onUpgradeClick() {
        internalAnalyticsClient.trackButtonClicked("Upgrade", MEAL_FEEDBACK)
        router.openPostFoodLoggingUpsellActivity(this, UPSELL_ORIGIN_TAG)
    }

    /**
     * Formats the title as the abbreviated weekday, abbreviated month and unpadded day of month,
     * in the default locale from LocaleUtils. SimpleDateFormat is not thread-safe; here it is used
     * only from addFeedback on the main thread.
     */
    private val titleDateFormatter: SimpleDateFormat =
        SimpleDateFormat(TITLE_DATE_FORMAT, LocaleUtils.getDefault())

    companion object {
        private const val TITLE_DATE_FORMAT = "EEE, MMM d"

        // Preference key for the upsell-seen flag; changing the string makes every user read as
        // not having seen the upsell.
        private const val KEY_SEEN_POST_FOOD_LOGGING_UPSELL = "seeen_pfl_upsell"
        // Origin tag sent with both upsell launches, from closing and from Upgrade.
        private const val UPSELL_ORIGIN_TAG = "weightloss_setup_upsell_screen"

        // Returns a configured fullscreen dialog with the reminder illustration, headline, text
        // and set-reminder button label; the caller has to show it.
        fun getReminderDialog(context: Context?): FullscreenDialog {
            return FullscreenDialog.createFullscreenDialog(context)
                .withImage(R.drawable.meal_feedback_reminder_interstitial_illustration)
                .withHeadline(R.string.reminder_interstitial_headline)
                .withText(R.string.reminder_interstitial_text)
                .withButtonText(R.string.reminder_question_set_reminder)
        }
    }
}
