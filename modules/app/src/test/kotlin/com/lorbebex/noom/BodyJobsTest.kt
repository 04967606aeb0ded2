package com.lorbebex.noom

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.bodytrace.SyncWithBodyTraceService
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.UI
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.events.app.grocery_tools.GroceryToolsEnumsProto
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel
import com.solveren.diabetesmanagement.deepdive.di.DaggerDeepDiveComponent
import com.solveren.diabetesmanagement.deepdive.state.BloodGlucoseOverviewType
import com.solveren.diabetesmanagement.deepdive.state.DataState
import com.solveren.diabetesmanagement.deepdive.state.DeepDiveViewState
import com.solveren.diabetesmanagement.deepdive.state.toViewState
import com.solveren.diabetesmanagement.deepdive.ui.DeepDiveActivity
import com.solveren.diabetesmanagement.glucosemonitor.model.ContextItem
import com.solveren.diabetesmanagement.log.Action
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel
import com.solveren.diabetesmanagement.log.MealCategory
import com.solveren.diabetesmanagement.log.MealMeasurementContext
import com.solveren.diabetesmanagement.log.NavigationAction
import com.solveren.diabetesmanagement.log.di.DaggerLogBloodGlucoseComponent
import com.solveren.di.AppComponent
import com.solveren.food.FoodType
import com.solveren.food.lookup.FoodLookup
import com.solveren.food.lookup.FoodLookupActivity
import com.solveren.food.lookup.FoodLookupComponent
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.mealplan.model.DietaryPreferenceSlug
import com.solveren.mealplan.model.MealPlan
import com.solveren.mealplan.model.MealPlanWeek
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get
import com.solveren.model.fooddatabase.FoodColorSystem
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.annotate
import com.solveren.shared.datastore.actions.WeighInAction
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.util.ResourceState
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer

/**
 * The food, body and device jobs of a user logged in through the account flow, against the app's
 * server stood in for (see AppStart), each through the app's own view models or repositories as its
 * component builds them. The foods and recipes the tests use are put into the app's foods database
 * as the database the app downloads would hold them (the preloaded one holds none); the server holds
 * the same foods' details and the meal plans that name those recipes (its body/food.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@LazyApplication(LazyLoad.ON)
class BodyJobsTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("body.jobs@example.com"), Password("secret12"))
    private var accessCode: String? = null
    private val graph by lazy { (RuntimeEnvironment.getApplication() as ApplicationWithComponent<*>).component as AppComponent }

    init {
        System.setProperty("app.server.url", server.url())
        // The device's id, which the platform sets and Robolectric leaves empty; set before the application is created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun aFoodLookedUpShowsItsPortionsAndSwapsAndIsLoggedInAPortion() {
        enable("networkFoodSwapsEnabled")
        logIn()
        val chips = UUID.fromString("b27b1e89-e5e2-4664-9fff-450f194b1e9c")
        val red = FoodColorSystem.entries.sumOf { 1 shl (it.lowestBit + FoodType.Red.ordinal) }
        installFoods("INSERT INTO Food (searchDocumentId, uuid, conditionColors, name, caloriesPerG, customUnitsJson) VALUES " +
            "(1, X'${hex(chips)}', $red, 'Potato chips', 5.36, '[{\"bag (1 oz)\":152},{\"cup\":137}]')")
        val activity = Robolectric.buildActivity(FoodLookupActivity::class.java).get()
        FoodLookupComponent(activity.application).inject(activity)
        val store = Store.create(FoodLookup.State.Loading, activity.reducer,
            FlowEffectRunner(InterpretationEngine.Builder().build(), activity.lifecycleScope))
        fun details() = ((store.state.value as? FoodLookup.State.Content)?.details as? ResourceState.Success)?.value

        store.send(FoodLookup.Action.LoadData(GroceryToolsEnumsProto.SourceSurface.SIDE_MENU))
        await { store.state.value is FoodLookup.State.Content }
        store.send(FoodLookup.Action.ShowDetails(chips, FoodType.Red, shouldShowVerifiedBadge = false))
        await { details() != null }
        val food = details()!!
        assertEquals(listOf("bag (1 oz)" to 152.0, "cup" to 137.0), food.food.units!!.map { it.name to it.calories })
        // The server's swaps, healthiest first (neither is in the database, so the server's colours stand).
        assertEquals(listOf("Apple" to FoodType.Green, "Popcorn" to FoodType.Yellow), food.swaps.map { it.name to it.color })

        store.send(FoodLookup.Action.NewAmountSelected(FoodLookup.State.FoodItemDetails.Amount(2f, food.food.units!![1])))
        store.send(FoodLookup.Action.LogFood(details()!!.food))
        store.send(FoodLookup.Action.MealSlotSelected(TimeSlot.MealTimeSlot.Lunch))
        await { details()?.foodLogConfirmation == TimeSlot.MealTimeSlot.Lunch }
        val lunch = graph.foodEntriesTable().getTodaysFoodDay().getFoodEntriesForTimeSlot(TimeSlot.MealTimeSlot.Lunch).single()
        assertEquals(274, lunch.calories)
        assertEquals(chips, lunch.masterFoodUuid)
    }

    @Test
    fun theMealPlanOfTheDietaryPreferenceIsLoaded() {
        // The meal plan is for paying users.
        hold()
        server.holdSubscription(info.email.value, "PROGRAM")
        enable("mealPlanEnabled")
        logIn()
        val recipes = mapOf("9A051FC5F91F4FD6BAC804AF5C005CAC" to "Veggie omelette", "3E6857BCC7244B0D8798C8FA9AB262BC" to "Lentil soup",
            "7A990798DA894982BB00907E4A6B545C" to "Chickpea salad", "24F610FC057043DA8DF7F949DD52434F" to "Tofu stir-fry")
        installFoods(*recipes.entries.mapIndexed { i, (uuid, name) ->
            "INSERT INTO Recipe (searchDocumentId, uuid, name, imageUrl, ingredientsJson, recipeStepsJson, recipeCompositionJson, " +
                "preparationTime, numberOfServings, caloriesPerServing) VALUES ($i, X'$uuid', '$name', '', '[]', '[]', '[]', '20 min', 1, 300)"
        }.toTypedArray())

        val plan = io {
            graph.mealPlanRepo().setDietaryPreferenceSlug(DietaryPreferenceSlug.Vegetarian)
            graph.userModelService().pullNewData()
            graph.mealPlanRepo().mealPlan().first { it !is MealPlan.NoMealPlan }
        }
        val week = (plan as MealPlan.WeeklyMealPlans).weeklyMealPlans.single()
        assertEquals(MealPlanWeek(1), week.mealPlanWeek)
        assertEquals(listOf(setOf("Veggie omelette", "Chickpea salad", "Tofu stir-fry"), setOf("Veggie omelette", "Lentil soup")),
            week.dailyMealPlanDay.map { day -> day.meals.map { it.name }.toSet() })
    }

    @Test
    fun aWorkoutOfTheCatalogIsInTheLibrary() {
        logIn()
        val library = io { graph.workoutLibraryRepository().library().first { it.isNotEmpty() } }
        val dance = library.single { it.title == "Dance cardio" }
        assertEquals(20.minutes, dance.duration)
        assertEquals(server.root() + "workouts/dance-20.m3u8", dance.media.single().location)
    }

    @Test
    fun aBloodGlucoseReadingLoggedShowsInTheWeeksOverview() {
        // The flag under which the app sends its measurements as events.
        server.holdFlag(hold(), "MEASUREMENTS_EVENTS_LOGGING_ENABLED", true)
        logIn()
        val screen = LogBloodGlucoseActivity()
        DaggerLogBloodGlucoseComponent.builder().intent(Intent()).dependencies(graph).build().inject(screen)
        val log = ViewModelProvider(ViewModelStore(), screen.factory)[LogBloodGlucoseViewModel::class.java].store
        log.send(Action.Load)
        await { log.state.value.bottomState != null }
        log.send(Action.UpdateMeasurement("120"))
        log.send(Action.OpenContextPicker)
        log.send(Action.UpdateSelectedContext(ContextItem(MealMeasurementContext.Before, MealCategory.Lunch)))
        log.send(Action.SaveSelectedContext)
        log.send(Action.LogButtonClicked)
        await { log.state.value.navigation == NavigationAction.GoToDeepDiveScreen }

        val week = io { graph.glucoseMonitorRepo().getLogsForPeriod(BloodGlucoseOverviewPeriod.WEEK, LocalDate.now()).first { it.allLogs.isNotEmpty() } }
        assertEquals(listOf(120.0), week.allLogs.map { it[ConcentrationMass.MilligramsPerDeciliter] })
        // 120 before a meal is within the range of body/glucose.json.
        assertEquals(100, week.percentageInRange)

        // The deep dive it goes to, swiped to its week, as the user reads it.
        val dive = DeepDiveActivity()
        DaggerDeepDiveComponent.builder().intent(Intent()).dependencies(graph).build().inject(dive)
        val deepDive = ViewModelProvider(ViewModelStore(), dive.factory)[DeepDiveViewModel::class.java].store
        // Its day page (not loaded here) reads the foods database too, which these tests leave unpacked.
        deepDive.send(com.solveren.diabetesmanagement.deepdive.Action.PageChanged(BloodGlucoseOverviewType.WEEK.index))
        await { (deepDive.state.value.dataState as? DataState.Loaded)?.overviewType == BloodGlucoseOverviewType.WEEK }
        val shown = ((deepDive.state.value.dataState as DataState.Loaded).toViewState() as DeepDiveViewState.OverviewContent).content
        val text = { it: StringValue -> it.annotate(RuntimeEnvironment.getApplication()).text }
        // One reading is too few for the week's percentage: its header counts the readings in range.
        assertEquals("All logs in range this week (1)", text(shown.title))
        // The reading's point tells its day's percentage in range.
        assertEquals(listOf("Percentage arg 100", "In range"), shown.scatterPlotViewState.dataPointToPopupMap.values.single().texts.drop(1).map(text))
    }

    @Test
    fun aBodyTraceScalesWeighInIsSyncedAsTheDaysWeighIn() {
        hold()
        val weighedAt = LocalDate.now().atTime(7, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        server.body().holdBodyTraceWeighIn(info.email.value, weighedAt, 81_500)
        logIn()

        Robolectric.buildService(Sync::class.java).create().get().run()

        // Read through the app's action repository, where the sync stores it.
        val today = graph.actionRepo().getAllBlocking(WeighInAction::class.java, LocalDate.now()..LocalDate.now())
        assertEquals(listOf(81.5f), today.map { it.weightInKg })
    }

    /** The scale's sync service, its work run here as its job would run it. */
    class Sync : SyncWithBodyTraceService() {
        fun run() = onHandleWork(Intent())
    }

    /** Switches a feature on as the app's parameter override screen does: no server holds these switches. */
    private fun enable(parameter: String) = io {
        graph.manualParameterOverrideRepoImpl().overrideParameter(OverriddenBooleanParameter(parameter, true))
    }

    /** Runs the statements in the app's foods database (the one the app unpacked at its start). */
    private fun installFoods(vararg statements: String) {
        // A phone's storage has free space where the database is unpacked (the app's external files); Robolectric's
        // reports none until told.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!.parentFile!!, 1000, 1000, 1000)
        val database = io { graph.foodDatabaseProvider().masterFoodsDatabase().database }
        statements.forEach(database::execSQL)
    }

    /** Runs the block off the main thread, which meanwhile runs the app's callbacks, until it ends. */
    private fun <T> io(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        await { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun hex(uuid: UUID) = uuid.toString().replace("-", "").uppercase()

    private fun await(reached: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!reached()) {
            check(System.currentTimeMillis() < end) { "not reached in a minute" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Holds the user's account on the server (once); its access code. */
    private fun hold(): String = accessCode ?: server.holdAccount(info.email.value, info.credentials.value).also { accessCode = it }

    private fun logIn() {
        hold()
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val screen = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        val flow = screen.get()
        for ((event, reached) in listOf<Pair<ActionEvent?, (Any) -> Boolean>>(
            AccountActionEvent.LoginSelected to { it is UI.LoginOptionsUI },
            AccountFlowActionEvent.EmailLoginSelected to { it is UI.EmailLoginUI },
            AccountFlowActionEvent.LoginEmailPasswordEntered(info) to { it is UI.OnboardingUserUI },
            // The onboarding restores the account's data, then the flow moves on.
            null to { it !is UI.OnboardingUserUI },
        )) {
            event?.let(flow::consume)
            await { reached(ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value) }
        }
        // The flow finishes on to the next screen: it is stopped and destroyed, as the platform does.
        await { flow.isFinishing }
        screen.pause().stop().destroy()
    }
}
