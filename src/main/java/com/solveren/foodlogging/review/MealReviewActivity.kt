package com.solveren.foodlogging.review

import com.solveren.model.fooddatabase.TimeSlot as LegacyTimeSlot
import com.solveren.timeslot.toSql
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.calorific.foodlogging.FoodEntriesTable
import com.solveren.android.calorific.savedmeal.SavedMealsTable
import com.solveren.datasync.settings.SettingsTable
import com.solveren.food.ui.getStringResId
import com.solveren.foodlogging.FoodLoggingControllerFactory
import com.solveren.foodlogging.LogFoodFragment
import com.solveren.foodlogging.createdish.CreateDishActivity
import com.solveren.foodlogging.feedback.MealFeedbackActivity
import com.solveren.foodlogging.refactor.AddItemsToMealActivity
import com.solveren.foodlogging.savedmeals.SavedMealsController
import com.solveren.foodlogging.utils.timeSlotOrDefault
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.timeslot.TimeSlot
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.noom.ui.ToastUtils
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class MealReviewActivity : BaseFragmentActivity() {

    @Inject
    lateinit var baseIntentFactory: BaseIntentFactory

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var foodEntriesTable: FoodEntriesTable

    @Inject
    lateinit var foodLoggingControllerFactory: FoodLoggingControllerFactory

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var savedMealsTable: SavedMealsTable

    @Inject
    lateinit var settingsTable: SettingsTable

    private lateinit var viewModel: MealReviewViewModel

    @Inject
    lateinit var viewModels: MealReviewViewModel.FactoryBuilder

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back presses go to the store instead of the default handling, so the activity does not
        // close by itself. The store decides through a navigation state.
        viewModel.store.send(Action.HardwareBackButtonClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before initViewModel, which reads the lateinit clock and viewModels.
        // Reading them earlier throws UninitializedPropertyAccessException.
        MealReviewComponent(application).inject(this)

        initViewModel()

        val composeView = ComposeView(this)
        composeView.setContent {
            MealReviewScreen(
                state = viewModel.store.state.collectAsStateWithLifecycle().value.toViewState(),
                send = remember(viewModel.store) { viewModel.store::send },
            )
        }

        setContentView(composeView)
        stateSideEffects()
    }

    private fun initViewModel() {
        val defaultTimeSlot = timeSlotOrDefault(
            intent = intent,
            clock = clock,
            context = this,
        )
        // The extra holds epoch milliseconds converted to a local date. Without it the clock's
        // current date is used.
        val currentDate = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
            ?.let { Instant.ofEpochMilli(it).toCurrentLocalDate() }
            ?: clock.date
        val mealImageName = intent.getStringExtra("EXTRA_IMAGE_NAME")
        // After a configuration change the provider returns the existing view model, so these
        // params only take effect on first creation.
        viewModel = ViewModelProvider(
            owner = this,
            factory = viewModels.build(
                params = MealReviewViewModel.Params(
                    date = currentDate,
                    timeSlot = defaultTimeSlot,
                    storedImageFileName = mealImageName,
                ),
            ),
        ).get(MealReviewViewModel::class.java)
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, which
            // also resets distinctUntilChanged. A state that still carries the same navigation
            // would then be handled again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only states that request navigation are handled, each distinct one once
                viewModel.store.state
                    .filterNot { it.navigation is NavigationAction.None }
                    .distinctUntilChanged()
                    .collect { state ->
                        viewModel.store.send(Action.Navigated)
                        when (val navigation = state.navigation) {
                            is NavigationAction.FinishForMealSkip ->
                                finishForMealSkip(state.timeSlot.getStringResId())

                            is NavigationAction.GoBack -> finish()

                            is NavigationAction.GoBackToHomeScreen -> goToHomeScreen()

                            is NavigationAction.GoToAddItemsScreen -> goToAddItemsScreen()

                            is NavigationAction.GoToCreateDish ->
                                goToCreateDish(
                                    date = navigation.date,
                                    timeSlot = navigation.timeSlot,
                                )

                            is NavigationAction.GoToMealFeedbackScreen -> goToMealFeedbackScreen()

                            is NavigationAction.GoToPortionSelectionScreen ->
                                goToPortionSelectionForResult(navigation)

                            is NavigationAction.None -> Unit

                            is NavigationAction.ShowSaveMealDialog ->
                                showSaveMealDialog(navigation.date, navigation.timeSlot)
                        }
                    }
            }
        }
    }

    private fun finishForMealSkip(@StringRes mealNameResId: Int) {
        val toastText = getString(
            com.solveren.foodlogging.R.string.skipped_meal_toast,
            getString(mealNameResId),
        )
        // The toast uses the application context rather than this activity.
        ToastUtils.showCenteredToast(
            applicationContext,
            com.solveren.foodlogging.R.drawable.skipped_meal_white,
            toastText,
            Toast.LENGTH_SHORT,
        )

        goToHomeScreen()
    }

    private fun goToAddItemsScreen() {
        // The back press handling extra is not passed on to the Add Items screen
        intent.removeExtra("SHOULD_HANDLE_BACK_PRESS_EXTRA")

        AddItemsToMealActivity.returnToScreenWithTab(
            context = this,
            tab = AddItemsToMealActivity.AddItemsTab.FOOD_SEARCH,
            extras = intent.extras ?: Bundle(),
        )

        // The review screen closes after handing off, so back from Add Items does not return here.
        finish()
    }

    private fun goToCreateDish(
        date: LocalDate,
        timeSlot: TimeSlot,
    ) {
        val createDishActivityIntent = ActivityDataUtils
            .getActivityStarter(this, CreateDishActivity.intent(this, intent.extras))
            .withCurrentDate(date.asCalendar())
            .withTimeSlot(LegacyTimeSlot.valueOf(timeSlot.toSql().name))
            .intent

        startActivity(createDishActivityIntent)
    }

    private fun goToHomeScreen() {
        startActivity(baseIntentFactory.getIntentToLaunchCoach(this))
    }

    private fun goToMealFeedbackScreen() {
        // Missing extras fall back to an empty bundle, so the feedback screen starts with no
        // forwarded arguments.
        val mealFeedbackIntent =
            ActivityDataUtils.getActivityStarter(this, MealFeedbackActivity::class.java)
                .extendFromExistingBundle(intent.extras ?: Bundle())
                .intent

        startActivity(mealFeedbackIntent)
    }

    private fun goToPortionSelectionForResult(action: NavigationAction.GoToPortionSelectionScreen) {
        LogFoodFragment.startActivityForResult(
            FragmentContext(this),
            action.foodLoggingSource,
            action.entryRowId,
        ) {
            // The store learns of the portion change only through this callback.
            viewModel.store.send(Action.PortionUpdated)
        }
    }

    private fun showSaveMealDialog(
        date: LocalDate,
        timeSlot: TimeSlot,
    ) {
        // A controller is created for each dialog, scoped to the meal's time slot and date.
        val foodLoggingController =
            foodLoggingControllerFactory.create(timeSlot, date.asCalendar())

        SavedMealsController(
            FragmentContext(this),
            foodLoggingController,
            savedMealsTable,
            settingsTable,
            foodEntriesTable,
            clock,
        ).showSaveThisMealDialog()
    }

    companion object {
        /**
         * With null extras the intent carries no extras, and the screen falls back to the default
         * time slot and the clock's date.
         */
        fun intent(context: Context, extras: Bundle? = null): Intent =
            Intent(
                context,
                MealReviewActivity::class.java,
            ).apply {
                if (extras != null) {
                    putExtras(extras)
                }
            }
    }
}
