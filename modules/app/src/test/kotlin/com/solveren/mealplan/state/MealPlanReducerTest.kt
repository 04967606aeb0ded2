/*
 * Drives the meal plan view model's store with loaded weekly plans and checks the view state
 * derived from it, plus one rendering of that state. A Dagger app component is built on the
 * Robolectric application. A meal plan component injects a never-started MealPlansActivity, and
 * the store comes from the view model its factory creates. Each test sends actions to the store,
 * then maps its current state through toViewState and reads the meal plan content. Properties and
 * the init block run in declaration order, so the device id and configuration exist before the
 * store is built.
 */
package com.solveren.mealplan.state

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.food.model.CalorieColorComposition
import com.solveren.mealplan.DaggerMealPlanComponent
import com.solveren.mealplan.model.DailyMealPlan
import com.solveren.mealplan.model.Meal
import com.solveren.mealplan.model.MealPlanDay
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.mealplan.model.WeeklyMealPlan
import com.solveren.mealplan.state.MealPlanDashboardAction.MealPlanActions
import com.solveren.mealplan.ui.ContentViewState.MealPlanViewState
import com.solveren.mealplan.ui.MealPlanScreen
import com.solveren.mealplan.ui.MealPlansActivity
import com.solveren.mealplan.ui.MealPlansViewModel
import com.solveren.mealplan.ui.WeekNavigationViewState
import com.solveren.mealplan.ui.toViewState
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The meal plan screen (its view model as the meal plan component injects it) showing the weekly
 * plans the meal plan repository loads: the latest week first, its days in order with their meals
 * and each day's calories by colour; the week before on going back, and a day collapsed in one week only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MealPlanReducerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so every test gets its own component and
     * store.
     */
    private val component = DaggerAppComponent.builder().application(app).build()

    /**
     * This runs after the component is built and before the store is created.
     */
    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's configuration (its analytics keys), which the application sets at its start.
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    /**
     * The activity only receives injection so its viewModels factory can be used. build(null)
     * passes no parameters.
     */
    private val store = MealPlansActivity()
        .also { DaggerMealPlanComponent.builder().dependencies(component).build().inject(it) }
        .viewModels.build(null).create(MealPlansViewModel::class.java).store

    private fun kcal(value: Double) = Measurement(value, Energy.KiloCalories)

    /**
     * The meal's total is the sum of its three colours; for example, oats gives 200 + 100 + 0 =
     * 300 kcal. A random id keeps each meal distinct.
     */
    private fun meal(name: String, type: Meal.MealType, green: Double, yellow: Double, orange: Double) =
        Meal(UUID.randomUUID(), name, "https://example.com/$name.jpg", "20 min", kcal(green + yellow + orange),
            CalorieColorComposition(kcal(green), kcal(yellow), kcal(orange)), type)

    private val oats = meal("oats", Meal.MealType.Breakfast, 200.0, 100.0, 0.0)
    private val salad = meal("salad", Meal.MealType.Lunch, 150.0, 50.0, 100.0)
    private val soup = meal("soup", Meal.MealType.Dinner, 300.0, 0.0, 0.0)
    /**
     * Week 1 has a single day. Week 2 has two days and two meal ideas, so it is the latest week,
     * the one shown first.
     */
    private val weeks = listOf(
        WeeklyMealPlan(MealPlanWeek(1), listOf(oats), listOf(DailyMealPlan(MealPlanDay(1), listOf(soup)))),
        WeeklyMealPlan(MealPlanWeek(2), listOf(oats, salad), listOf(
            DailyMealPlan(MealPlanDay(1), listOf(oats, salad)),
            DailyMealPlan(MealPlanDay(2), listOf(soup)),
        )),
    )

    /**
     * The cast throws if the content is not a meal plan, for example before any plan has been
     * loaded.
     */
    private fun shown() = store.state.value.toViewState().contentViewState as MealPlanViewState.MealPlan

    @Test
    fun aLoadedPlanShowsItsLatestWeekDayByDay() {
        store.send(MealPlanActions(MealPlanAction.MealPlanLoaded(weeks)))

        val week = shown()
        // The highest week is selected. Previous is enabled because week 1 exists, and next is
        // disabled because no later week exists.
        assertEquals(MealPlanWeek(2), week.selectedWeek)
        assertEquals(WeekNavigationViewState(previousButtonEnabled = true, nextButtonEnabled = false), week.weekNavigation)
        // The meal types come from week 2's idea list (oats, salad).
        assertEquals(listOf(Meal.MealType.Breakfast, Meal.MealType.Lunch), week.mealTypeIdeas)
        assertEquals(listOf(1 to listOf("oats", "salad"), 2 to listOf("soup")), week.dailyMeals.map { it.day.value to it.meals.map { it.name } })
        // Day 1 holds oats (200, 100, 0) plus salad (150, 50, 100), which sum per colour to 350,
        // 150 and 100.
        assertEquals(CalorieColorComposition(kcal(350.0), kcal(150.0), kcal(100.0)), week.dailyMeals.first().calorieComposition)

        // The screen heads each day by its number, not by the day's wrapper type (the list composes only the days that fit).
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // The trailing lambda ignores any action the screen dispatches.
        val screen = controller.get().apply { setContent { MealPlanScreen(week) {} } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        // The first matching text belongs to day 1, because the days are listed in order.
        assertEquals("Daily plan day: 1", texts.map { it.text }.first { it.startsWith("Daily plan day") })
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun goingBackShowsTheWeekBeforeAndACollapsedDayStaysInItsWeek() {
        // Each test has a fresh store, so the plan is loaded again here.
        store.send(MealPlanActions(MealPlanAction.MealPlanLoaded(weeks)))
        // This collapses day 1 of week 2 only, which is why the check gives true for day 1 and
        // false for day 2.
        store.send(MealPlanActions(MealPlanAction.ToggleDayCollapseState(MealPlanWeek(2), MealPlanDay(1))))
        assertEquals(listOf(true, false), shown().dailyMeals.map { it.isCollapsed })

        store.send(MealPlanActions(MealPlanAction.PreviousWeek))

        val week = shown()
        assertEquals(WeekNavigationViewState(previousButtonEnabled = false, nextButtonEnabled = true), week.weekNavigation)
        // Week 1's day 1 stays expanded although week 2's day 1 is collapsed, so the collapse is
        // kept per week and day.
        assertEquals(listOf(Triple(1, listOf("soup"), false)), week.dailyMeals.map { Triple(it.day.value, it.meals.map { it.name }, it.isCollapsed) })
    }
}
