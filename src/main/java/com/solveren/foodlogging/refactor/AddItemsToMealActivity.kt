/*
 * Hosts the screen for adding foods to a meal. It builds a state store from the intent extras and
 * feature parameters, draws it with Compose, and turns back presses, resumes and requested tabs
 * into store actions. Two collectors, active only while the activity is at least STARTED, watch
 * the state. One turns the navigation action into a finish or a launch of another activity. The
 * other starts a camera permission request when the state asks for one, and the result is sent
 * back as an action. Injection in onCreate must come before the first read of the store, because
 * building it reads the injected fields.
 */
package com.solveren.foodlogging.refactor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.android.permissions.ActivityPermissionSystemBridge
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionProvider
import com.solveren.android.permissions.PermissionResult
import com.solveren.food.ui.getStringResId
import com.solveren.foodlogging.LogCustomFoodActivity
import com.solveren.foodlogging.LogFoodFragment
import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.photo.PhotoLoggingActivity
import com.solveren.foodlogging.ai.voice.VoiceLoggingActivity
import com.solveren.foodlogging.isAiFoodLoggingUiEnabled
import com.solveren.foodlogging.isPhotoLoggingEnabled
import com.solveren.foodlogging.isVoiceTextLoggingEnabled
import com.solveren.foodlogging.utils.timeSlotOrDefault
import com.solveren.mealreminders.MealReminderNotificationInfo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.utils.ActivityLauncher
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AddItemsToMealActivity : BaseAppCompatActivity() {
    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var params: Parameters

    @Inject
    lateinit var reducer: AddItemsToMealReducer

    @Inject
    lateinit var mealOverviewActivityHelper: MealOverviewActivityHelper

    @Inject
    lateinit var mealLoggingMetrics: MealLoggingMetrics

    private val permissionProvider = PermissionProvider(ActivityPermissionSystemBridge(this))

    /**
     * Built on first access, never in the constructor, so the injected fields are set by then.
     * Creation also sends the first dated Load and records the screen-loaded metric, so both
     * happen once per activity instance.
     */
    private val store: Store<FoodSearch.State, FoodSearch.Action> by lazy {
        // The extra holds epoch milliseconds, converted to a local date. If the extra is absent,
        // the clock's date is used.
        val currentDate = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
            ?.let { Instant.ofEpochMilli(it) }
            ?.toCurrentLocalDate() ?: clock.date
        val timeSlot = intent.timeSlotOrDefault(clock, this)
        val mealReminderNotificationInfo = intent.extras?.getParcelable<MealReminderNotificationInfo>("MealReminderNotificationInfoExtra")
        // The same availability object goes into both the top-level state and the initial search
        // tab, so both start with the same feature flags.
        val aiFoodLoggingAvailabilityState = FoodSearch.AiFoodLoggingFeatureAvailabilityState(
            params.isAiFoodLoggingUiEnabled(),
            params.isPhotoLoggingEnabled(),
            params.isVoiceTextLoggingEnabled(),
        )

        // The title starts as the localized name of the time slot, for example the string for the
        // slot resolved from the intent.
        val initialTimeSlotText = getString(timeSlot.getStringResId())

        Store.create(
            FoodSearch.State(
                date = currentDate,
                timeSlot = timeSlot,
                title = initialTimeSlotText,
                tab = FoodSearch.TabState.SearchTab(
                    date = currentDate,
                    timeSlot = timeSlot,
                    aiFeaturesAvailability = aiFoodLoggingAvailabilityState,
                    isBarcodeScanAvailable = isBarcodeScannerAvailable(applicationContext),
                ),
                isBarcodeScanAvailable = isBarcodeScannerAvailable(applicationContext),
                doneButtonState = FoodSearch.DoneButtonState(),
                aiFeaturesAvailability = aiFoodLoggingAvailabilityState,
                mealReminderNotificationInfo = mealReminderNotificationInfo,
            ),
            reducer,
            FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope),
        ).also {
            // This Load carries the date and slot. onResume later sends the plain Load as well, so
            // the first start sends both.
            it.send(FoodSearch.Action.SearchActionWrapper(FoodSearch.SearchAction.Load(currentDate, timeSlot)))
            mealLoggingMetrics.foodLoggingSearchScreenLoaded(timeSlot)
        }
    }

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"

        fun goToAddItemsMealScreen(context: Context, extras: Bundle?) {
            context.startActivity(intent(context, extras))
        }

        /**
         * Extras are copied into the new intent as given, and a null bundle adds none.
         */
        fun intent(context: Context, extras: Bundle? = null): Intent =
            Intent(context, AddItemsToMealActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task has the
                // activities above it cleared and receives the intent in onNewIntent rather than
                // being recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                extras?.let { this.putExtras(it) }
            }

        /**
         * Changes the caller's bundle in place. The tab is stored by its enum constant name, which
         * selectTab reads back with valueOf.
         */
        fun returnToScreenWithTab(context: Context, tab: AddItemsTab, extras: Bundle) {
            extras.putString(EXTRA_TAB, tab.toString())
            goToAddItemsMealScreen(context, extras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything touches store, whose lazy initializer reads clock, params,
        // reducer and mealLoggingMetrics.
        FoodSearchComponent(application).inject(this)

        // The callback is always enabled, so the system never finishes the activity on back by
        // itself. The reducer decides through the Back action, for example by setting a Finish
        // navigation action.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    store.send(FoodSearch.Action.Back)
                }
            },
        )

        setContentView(
            ComposeView(this).apply {
                setContent {
                    ThemedSurface {
                        FoodSearchScreen(store = store)
                    }
                }
            },
        )

        // The collectors are launched before the requested tab is applied, so a navigation caused
        // by the tab switch is seen once the activity starts.
        stateSideEffects()
        selectTab(intent)
    }

    // With CLEAR_TOP and SINGLE_TOP, a caller returning to this screen arrives here
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    /**
     * Switches to the tab that [returnToScreenWithTab] asked for, unless it is already shown.
     */
    private fun selectTab(intent: Intent) {
        // The extra must exactly match a constant name of AddItemsTab. For any other string,
        // valueOf throws IllegalArgumentException. A missing extra leaves the tab unchanged.
        intent.getStringExtra(EXTRA_TAB)
            ?.let { AddItemsTab.valueOf(it).tab }
            ?.takeIf { it != store.state.value.tab.tab }
            ?.let { store.send(FoodSearch.Action.SwitchTab(it)) }
    }

    /**
     * Runs on every resume, including a return from a child logging screen, so the store can
     * reload what was logged there.
     */
    override fun onResume() {
        super.onResume()
        store.send(FoodSearch.Action.Load)
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again from the current state when the
            // activity restarts.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .map { it.navigationAction }
                    .distinctUntilChanged()
                    .collect { action ->
                        store.send(FoodSearch.Action.Navigated)
                        when (action) {
                            is FoodSearch.NavigationAction.Finish -> finish()
                            is FoodSearch.NavigationAction.GoToLogFood -> {
                                goToLogFood(action.source)
                            }
                            is FoodSearch.NavigationAction.GoToLogCustomFood -> {
                                goToLogCustomFood(action.source)
                            }
                            is FoodSearch.NavigationAction.GoToPhotoLogging -> {
                                goToPhotoLogging()
                            }
                            is FoodSearch.NavigationAction.GoToVoiceTextLogging -> {
                                goToVoiceTextLogging()
                            }
                            // This branch finishes as well, so this screen does not stay under the
                            // overview.
                            FoodSearch.NavigationAction.GoToMealOverview -> {
                                goToMealOverview()
                                finish()
                            }
                            FoodSearch.NavigationAction.None -> Unit
                        }
                    }
            }
        }

        // Because of distinctUntilChanged, only a change of the flag to true starts a request. A
        // flag that stays true does not ask again.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                store.state
                    .map { it.isRequestingCameraPermission }
                    .distinctUntilChanged()
                    .collect { isRequestingCameraPermission ->
                        if (isRequestingCameraPermission) {
                            checkPermissions()
                        }
                    }
            }
        }
    }

    /**
     * The extras start from an empty intent built with the Extras keys of LogCustomFoodActivity.
     * This activity's own extras are merged in, then the source is added. Only the resulting
     * bundle goes to the modal card that hosts LogFoodFragment.
     */
    private fun goToLogFood(source: FoodLoggingSource) {
        startActivity(
            SimpleModalCardActivity.getIntentToStartActivity(
                this,
                LogFoodFragment::class.java,
                ActivityLauncher.withEmptyIntent(this, LogCustomFoodActivity.Extras.entries.toTypedArray()).withExtras(intent)
                    .withExtra(LogCustomFoodActivity.Extras.SOURCE, source).currentIntent.extras,
                true,
            ),
        )
    }

    /**
     * All of this activity's extras are added after the helper sets the source, so an extra under
     * the same key replaces the helper's value.
     */
    private fun goToLogCustomFood(source: FoodLoggingSource) {
        startActivity(
            LogCustomFoodActivityHelper.intent(this, source = source)
                .putExtras(intent),
        )
    }

    /**
     * The helper gets this activity's intent and its own origin value to build the overview
     * intent.
     */
    private fun goToMealOverview() {
        startActivity(
            mealOverviewActivityHelper
                .intent(
                    context = this,
                    intent = intent,
                    origin = Origin.AddItemsToMealActivity,
                ),
        )
    }

    /**
     * Passes the original extras through, for example the date and time slot this screen was
     * opened with.
     */
    private fun goToPhotoLogging() {
        startActivity(
            PhotoLoggingActivity
                .intent(this, intent.extras),
        )
    }

    private fun goToVoiceTextLogging() {
        startActivity(
            VoiceLoggingActivity
                .intent(this, intent.extras),
        )
    }

    private fun checkPermissions() {
        lifecycleScope.launch {
            // The first request passes false. Granted and Denied are reported at once, and only
            // ShouldShowRationale opens the explanation dialog.
            when (permissionProvider.request(Permission.Camera, false)) {
                PermissionResult.Granted -> store.send(FoodSearch.Action.CameraPermissionGranted)
                PermissionResult.Denied -> store.send(FoodSearch.Action.CameraPermissionDenied)
                PermissionResult.ShouldShowRationale -> permissionRationaleDialog { granted ->
                    if (granted) {
                        lifecycleScope.launch {
                            // After the dialog, the second request passes true. Any result other
                            // than Denied, including ShouldShowRationale, is reported as granted.
                            if (permissionProvider.request(Permission.Camera, true) == PermissionResult.Denied) {
                                store.send(FoodSearch.Action.CameraPermissionDenied)
                            } else {
                                store.send(FoodSearch.Action.CameraPermissionGranted)
                            }
                        }
                    } else {
                        // Any dialog click that is not the positive button is reported as a
                        // denial.
                        store.send(FoodSearch.Action.CameraPermissionDenied)
                    }
                }.show()
            }
        }
    }

    /**
     * Each tab is tied to the view id of its tab control and to the screen's tab it selects.
     */
    enum class AddItemsTab(
        @IdRes val viewId: Int,
        val tab: FoodSearchTab,
    ) {
        /**
         * The constant names are the strings that returnToScreenWithTab stores and selectTab
         * parses.
         */
        FOOD_SEARCH(R.id.add_item_search_tab, FoodSearchTab.Search),
        SAVED_MEALS(R.id.add_item_saved_meals_tab, FoodSearchTab.SavedMeals),
        BARCODE_SCANNER(R.id.add_item_barcode_scanner_tab, FoodSearchTab.Barcode),
    }

    /**
     * Only a positive button is set. The listener maps the clicked index to true only for
     * BUTTON_POSITIVE, calls the callback, then dismisses the dialog.
     */
    private fun permissionRationaleDialog(callback: (Boolean) -> Unit) =
        SimpleDialog(this)
            .withImage(R.drawable.camera_permission_bar_code_scanner_illustration_1)
            .withTitle(R.string.barcode_scanner_permission_dialog_1_headline)
            .withText(R.string.barcode_scanner_permission_dialog_1_body)
            .withPositiveButton(R.string.barcode_scanner_permission_dialog_1_button_positive)
            .withOnClickListener { dialogInterface, index ->
                callback(index == DialogInterface.BUTTON_POSITIVE)
                dialogInterface.dismiss()
            }
}
