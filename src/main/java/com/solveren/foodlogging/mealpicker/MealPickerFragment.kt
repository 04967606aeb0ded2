/*
 * Hosts a Compose meal picker screen driven by a Store built from a reducer and a flow-based
 * effect runner, and turns the Store's navigation intents into activity launches. The fragment's
 * arguments bundle sets the options: a forwarding food logging source, whether to hide finish day,
 * whether the date is changeable, and a custom logging type. Dagger injects the dependencies in
 * onAttach, and the Store is built lazily from them on first use. On the first onCreateView the
 * fragment sends Initiate and starts collecting navigation intents while STARTED. Each new intent
 * is acknowledged with Navigated, mapped to a target Intent, and then enriched with the date, time
 * slot and back-press flag before launch.
 */
package com.solveren.foodlogging.mealpicker

import com.solveren.model.fooddatabase.TimeSlot as LegacyTimeSlot
import com.solveren.timeslot.toSql
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseFragment
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.articlereader.ArticleIntentFactory
import com.solveren.common.utils.DateUtils
import com.solveren.common.utils.asLocalDate
import com.solveren.foodlogging.DaggerFoodLoggingComponent
import com.solveren.foodlogging.FoodLoggingComponent
import com.solveren.foodlogging.LogFoodFragment
import com.solveren.foodlogging.ai.photo.PhotoLoggingActivity
import com.solveren.foodlogging.ai.voice.VoiceLoggingActivity
import com.solveren.foodlogging.breakdown.MealBreakdownActivityHelper
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloaderActivity
import com.solveren.foodlogging.mealpicker.MealPicker.Action
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoBack
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoToLogFood
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoToMealLog
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoToMealOverview
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoToOnboardingArticle
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.GoToShareAnalysis
import com.solveren.foodlogging.mealpicker.MealPicker.NavigationIntent.None
import com.solveren.foodlogging.refactor.AddItemsToMealActivity
import com.solveren.foodlogging.refactor.Origin
import com.solveren.foodlogging.review.MealReviewRefactor
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Instances come from the companion factories, which always set arguments; every lazy option reads
 * through requireArguments, which throws if a fragment was built without them.
 */
class MealPickerFragment : BaseFragment() {
    @Inject
    lateinit var articleIntentFactory: ArticleIntentFactory

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var foodEntriesTable: FoodEntriesTable

    @Inject
    lateinit var mealBreakdownActivityHelper: MealBreakdownActivityHelper

    @Inject
    lateinit var mealReviewRefactor: MealReviewRefactor

    @Inject
    lateinit var reducer: MealPicker.TodayFoodReducer

    /**
     * Null when the extra is absent or not a FoodLoggingSource; when set, each navigation forwards
     * it as "SOURCE" and finishes the host activity.
     */
    private val forwardingFoodLoggingSource: FoodLoggingSource? by lazy {
        requireArguments().getSerializable(EXTRA_FOOD_LOGGING_SOURCE) as? FoodLoggingSource
    }

    /**
     * Defaults to false when the extra is missing, which the invoke factory also uses unless told
     * otherwise.
     */
    private val shouldHideFinishDay: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_HIDE_FINISH_DAY, false)
    }

    private val isDateChangeable: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_IS_DATE_CHANGEABLE, false)
    }

    /**
     * Ensures Initiate is sent and the navigation collector launched only once per fragment
     * instance, even if onCreateView runs again for a recreated view.
     */
    private var isInitiated = false

    /**
     * Null means default logging; "PHOTO" or "VOICE" redirect meal overview and meal log
     * navigation, and any other value falls back to the default screens.
     */
    private val customLoggingType: String? by lazy {
        requireArguments().getString(EXTRA_CUSTOM_LOGGING_TYPE)
    }

    /**
     * Lazy, so it is first built after onAttach has injected clock, foodEntriesTable and reducer;
     * touching it earlier would hit uninitialised lateinit fields.
     */
    private val store by lazy {
        val today = DateUtils.getBeginningOfDay(clock.calendar)
        // The start of today from the injected clock is passed to ActivityDataUtils.getDate
        // together with the arguments to pick the day shown.
        val date = ActivityDataUtils.getDate(today, requireArguments(), null).asLocalDate()

        // Only the presence of the source and the custom type reach the state, reduced to
        // booleans.
        val internalParameters = MealPicker.InternalParameters(
            shouldHideFinishDay = shouldHideFinishDay,
            forwardingFoodLoggingSource = forwardingFoodLoggingSource != null,
            isDateChangeable = isDateChangeable,
            isCustomLoggingMode = customLoggingType != null,
        )
        // The food day for the chosen date is read synchronously from the table while the Store is
        // created.
        val state = MealPicker.initialState(
            internalParameters = internalParameters,
            date = date,
            foodDay = foodEntriesTable.getFoodDay(date),
        )

        // Effects run in the fragment's lifecycleScope, so they are cancelled when the fragment is
        // destroyed.
        Store.create(
            initialState = state,
            reducer = reducer,
            effectRunner = FlowEffectRunner(
                engine = InterpretationEngine.Builder().build(),
                scope = lifecycleScope,
            ),
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set first; the cast
        // throws if the application does not implement ApplicationWithComponent.
        DaggerFoodLoggingComponent.builder()
            .dependencies(
                (requireActivity().application as ApplicationWithComponent<FoodLoggingComponent.Dependencies>)
                    .component,
            )
            .context(context)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ThemedSurface {
                MealPickerScreen(store)
            }
        }
    }.also {
        // Runs after the ComposeView is built; the Store is created here at the latest, because
        // send forces the lazy property.
        if (!isInitiated) {
            isInitiated = true
            store.send(Action.Initiate)
            handleNavigationActions()
        }
    }

    private fun handleNavigationActions() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on START; distinctUntilChanged is
            // rebuilt with each restart, so the first value after a restart is not compared with
            // earlier ones.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only react when the navigation intent itself changes
                store.state.map { it.navigationIntent }.distinctUntilChanged().collect { navigationIntent ->
                    // Notify the Store that the navigation intent has been handled
                    store.send(Action.Navigated)

                    // The exhaustive when lists every navigation intent the collector can receive.
                    when (navigationIntent) {
                        GoBack -> requireActivity().onBackPressed()
                        is GoToShareAnalysis -> startActivity(
                            mealBreakdownActivityHelper.intent(
                                requireContext(),
                                navigationIntent.date.asCalendar(),
                            ),
                        )
                        is GoToLogFood -> {
                            // Log food navigation ignores the custom photo or voice type and only
                            // checks the downloader flag.
                            val intent = goToLogFoodIntent(navigationIntent)
                            navigateToItemIntent(
                                intent = intent,
                                calendar = navigationIntent.date.asCalendar(),
                                timeSlot = navigationIntent.timeSlot,
                                hasMealBeenLogged = navigationIntent.hasMealBeenLogged,
                            )
                        }
                        is GoToMealOverview -> {
                            // The default getter is a lambda, so the overview intent is only built
                            // when no photo or voice type applies.
                            val intent = getIntentWithCustomLoggingCheck {
                                getDefaultMealOverviewIntent(navigationIntent)
                            }
                            // Overview always passes true for the back-press flag, while meal log
                            // always passes false.
                            navigateToItemIntent(
                                intent = intent,
                                calendar = navigationIntent.date.asCalendar(),
                                timeSlot = navigationIntent.timeSlot,
                                hasMealBeenLogged = true,
                            )
                        }
                        is GoToMealLog -> {
                            val intent = getIntentWithCustomLoggingCheck {
                                getDefaultMealLogIntent(navigationIntent)
                            }
                            navigateToItemIntent(
                                intent = intent,
                                calendar = navigationIntent.date.asCalendar(),
                                timeSlot = navigationIntent.timeSlot,
                                hasMealBeenLogged = false,
                            )
                        }
                        is GoToOnboardingArticle -> articleIntentFactory
                            .intent(requireContext(), navigationIntent.url.toString())
                            ?.let(::startActivity)
                        // None needs no launch.
                        None -> Unit // Do nothing
                    }
                }
            }
        }
    }

    /**
     * Both branches tag the intent with Origin.TodayFragment; the downloader branch receives the
     * review activity's class name instead of the class itself.
     */
    private fun getDefaultMealOverviewIntent(
        navigationIntent: GoToMealOverview,
    ): Intent {
        val activityToBeLaunched = mealReviewRefactor.getActivityClass()
        if (navigationIntent.shouldOpenDownloader) {
            return FoodDbDownloaderActivity.intent(
                requireContext(),
                requireArguments(),
                activityToBeLaunched.name,
            ).putExtra("EXTRA_ORIGIN_SCREEN", Origin.TodayFragment)
        }
        // The picker's own arguments are copied onto the intent as extras.
        return Intent(context, activityToBeLaunched).putExtras(requireArguments())
            .putExtra("EXTRA_ORIGIN_SCREEN", Origin.TodayFragment)
    }

    /**
     * Unlike the overview intent, neither branch adds an origin extra.
     */
    private fun getDefaultMealLogIntent(
        navigationIntent: GoToMealLog,
    ): Intent {
        if (navigationIntent.shouldOpenDownloader) {
            return FoodDbDownloaderActivity.intent(
                requireContext(),
                requireArguments(),
                AddItemsToMealActivity::class.java.name,
            )
        }
        return Intent(context, AddItemsToMealActivity::class.java).putExtras(requireArguments())
    }

    /**
     * Example: with customLoggingType "VOICE" the result is VoiceLoggingActivity, whatever
     * shouldOpenDownloader says; with null or "TEXT" the default getter decides.
     */
    private fun getIntentWithCustomLoggingCheck(defaultIntentGetter: () -> Intent): Intent =
        customLoggingType?.let { loggingType ->
            when (loggingType) {
                LOGGING_TYPE_PHOTO -> PhotoLoggingActivity.intent(requireContext(), requireArguments())
                LOGGING_TYPE_VOICE -> VoiceLoggingActivity.intent(requireContext(), requireArguments())
                else -> defaultIntentGetter()
            }
        } ?: defaultIntentGetter()

    /**
     * Without the downloader, LogFoodFragment is shown inside a SimpleModalCardActivity rather
     * than as its own activity.
     */
    private fun goToLogFoodIntent(navigationIntent: GoToLogFood): Intent {
        if (navigationIntent.shouldOpenDownloader) {
            return FoodDbDownloaderActivity.intent(
                requireContext(),
                requireArguments(),
                LogFoodFragment::class.java.name,
            )
        }
        return SimpleModalCardActivity.getIntentToStartActivity(requireContext(), LogFoodFragment::class.java)
    }

    /**
     * Wraps the target intent through ActivityDataUtils so it carries the calendar date and a time
     * slot before being started from the host activity.
     */
    private fun navigateToItemIntent(
        intent: Intent,
        calendar: Calendar,
        timeSlot: TimeSlot,
        hasMealBeenLogged: Boolean = false,
    ) {
        // The time slot is converted through toSql and matched by enum name to the legacy type;
        // valueOf throws IllegalArgumentException if no legacy constant has that name.
        ActivityDataUtils.getActivityStarter(requireContext(), intent)
            .withCurrentDate(calendar)
            .withTimeSlot(LegacyTimeSlot.valueOf(timeSlot.toSql().name))
            .intent
            .apply {
                // hasMealBeenLogged is passed to the target under this key.
                putExtra("SHOULD_HANDLE_BACK_PRESS_EXTRA", hasMealBeenLogged)
                // The host activity is finished before the target is started, so the picker is not
                // left on the back stack when a source is forwarded.
                forwardingFoodLoggingSource?.let {
                    putExtra("SOURCE", it)
                    requireActivity().finish()
                }
            }
            .run(requireActivity()::startActivity)
    }

    companion object {
        /**
         * These keys are shared by the factories below and the lazy readers above.
         */
        const val EXTRA_FOOD_LOGGING_SOURCE = "EXTRA_FOOD_LOGGING_SOURCE"
        const val EXTRA_IS_DATE_CHANGEABLE = "EXTRA_IS_DATE_CHANGEABLE"
        const val EXTRA_HIDE_FINISH_DAY = "EXTRA_HIDE_FINISH_DAY"
        const val EXTRA_CUSTOM_LOGGING_TYPE = "EXTRA_CUSTOM_LOGGING_TYPE"
        /**
         * customLoggingType is compared against these exact strings.
         */
        const val LOGGING_TYPE_PHOTO = "PHOTO"
        const val LOGGING_TYPE_VOICE = "VOICE"

        /**
         * Builds a picker in custom logging mode with no forwarding source, hiding finish day by
         * default.
         */
        fun createWithCustomLoggingType(loggingType: String, hideFinishDay: Boolean = true) =
            MealPickerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CUSTOM_LOGGING_TYPE, loggingType)
                    putBoolean(EXTRA_HIDE_FINISH_DAY, hideFinishDay)
                }
            }

        /**
         * Operator invoke allows the call form MealPickerFragment(source); here finish day is
         * shown unless hideFinishDay is true.
         */
        operator fun invoke(loggingSource: FoodLoggingSource, hideFinishDay: Boolean = false) =
            MealPickerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_FOOD_LOGGING_SOURCE, loggingSource)
                    putBoolean(EXTRA_HIDE_FINISH_DAY, hideFinishDay)
                }
            }
    }
}
