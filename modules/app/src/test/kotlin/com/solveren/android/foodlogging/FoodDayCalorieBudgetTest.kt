package com.solveren.android.foodlogging

import ai.ixreno.IxrenoInitProvider
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.calorific.CalorificDatabase
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.setup.SetupUtils
import com.lorbebex.resources.R
import com.lorbebex.setup.TemporaryProfile
import com.lorbebex.setup.AppDefaults
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.NavigationState
import com.solveren.account.ui.UI
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition
import com.solveren.android.foodlogging.recipes.RecipeSearchFragment
import com.solveren.buyflow.Gender
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.wlc.databases.PreloadedDatabaseDefinition
import com.solveren.wlc.databases.PreloadedDatabases
import com.solveren.wlc.databases.StorageType
import com.solveren.wlc.ui.R as UiR
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import standin.appserver.AppServer

/**
 * The food screens' day (the legacy food entries table's food day) with its calorie budget, for a
 * user logged in through the account flow, its server stood in for (see AppStart). The budget
 * waits for the logged-in user's parameters, which the server's experiments answer initialises.
 * The recipe screen's list reads that day when it is built on the foods database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class FoodDayCalorieBudgetTest {
    private val server = AppServer.start(0)
    private lateinit var activity: AccountFlowActivity

    private var recipes: ActivityController<FragmentActivity>? = null
    // The registry of databases is one per JVM, and keeps the earlier tests' apps' foods databases:
    // the recipe screen's test puts one of its own app in their place for its run.
    @Suppress("UNCHECKED_CAST")
    private val databases = PreloadedDatabases::class.java.getDeclaredField("databaseDefinitions")
        .apply { isAccessible = true }.get(null) as MutableSet<PreloadedDatabaseDefinition<*>>
    private val registered = databases.toSet()

    @After
    fun tearDown() {
        recipes?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        databases.retainAll(registered)
        databases += registered
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        // The legacy food database helper is kept per process with this test's database and its profile.
        CalorificDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun foodDayHasTheLoggedInUsersBudget() {
        val app = logIn()

        // The food day blocks until the budget comes; off the test's thread, so that a budget that
        // never comes fails the test instead of holding it.
        val day = CompletableFuture.supplyAsync { FoodEntriesTable(app).todaysFoodDay }.get(30, TimeUnit.SECONDS)
        // BMR 1637 kcal, times the sedentary 1.2: 1964; less 0.2 kg a week (220 kcal a day): 1744, to 1740.
        assertEquals(1740, day.calorieBudget)
    }

    @Test
    fun recipeListBuiltAgainOnTheFoodDayKeepsOneSearchOfItsField() {
        val app = logIn()
        // A phone's storage has free space; Robolectric's reports none until told.
        ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)
        databases.removeAll { it is MasterFoodsDatabaseDefinition }
        PreloadedDatabases.registerDatabase(MasterFoodsDatabaseDefinition(null, StorageType.Internal))
        recipes = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = RecipeSearchFragment()
        recipes!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<ListView>(R.id.recipe_search_list)!!
        // The foods database is unpacked on a background thread and reported on the main looper.
        waitFor { list.adapter != null }
        val field = fragment.requireView().findViewById<EditText>(R.id.recipe_search_search_field)!!
        val watchers = shadowOf(field).watchers.size
        val first = list.adapter

        // The retry asks for the database again, and the list is built again on it.
        fragment.requireView().findViewById<View>(UiR.id.error_view_retry)!!.performClick()
        waitFor { list.adapter !== first }
        assertEquals(watchers, shadowOf(field).watchers.size)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Logs in through the account flow and saves the set-up's profile, which the budget is worked out from. */
    private fun logIn(): Application {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val welcome = Intent(app, AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        activity = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup().get()
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info)) { it is UI.OnboardingUserUI }

        // The set-up's profile and weigh-in; with no program there is no goal, so 0.2 kg a week.
        AppDefaults.initializeFromResources(app)
        SetupUtils.saveProfileAndWeightlossGoal(app, TemporaryProfile.getInstance().apply {
            gender = Gender.FEMALE
            age = 40
            heightCm = 170f
            weightKg = 90f
            targetWeightKg = 80f
            weightLossPerWeekKg = 0.5f
        })
        return app
    }

    private fun state(): NavigationState = ViewModelProvider(activity)[AccountFlowViewModel::class.java].state.value

    /** Sends the event as the flow's screens do and waits until the flow reaches what is awaited. */
    private fun send(event: ActionEvent, awaited: (NavigationState) -> Boolean) {
        activity.consume(event)
        val end = System.currentTimeMillis() + 20_000
        while (!awaited(state())) {
            assertTrue("still ${state()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
