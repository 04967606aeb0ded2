package com.solveren.android.foodlogging

import ai.ixreno.IxrenoInitProvider
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.calorific.CalorificDatabase
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.setup.SetupUtils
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
import com.solveren.buyflow.Gender
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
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
import org.robolectric.annotation.Config
import standin.appserver.AppServer

/**
 * The food screens' day (the legacy food entries table's food day) with its calorie budget, for a
 * user logged in through the account flow, its server stood in for (see AppStart). The budget
 * waits for the logged-in user's parameters, which the server's experiments answer initialises.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class FoodDayCalorieBudgetTest {
    private val server = AppServer.start(0)
    private lateinit var activity: AccountFlowActivity

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        // The legacy food database helper is kept per process with this test's database and its profile.
        CalorificDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun foodDayHasTheLoggedInUsersBudget() {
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

        // The food day blocks until the budget comes; off the test's thread, so that a budget that
        // never comes fails the test instead of holding it.
        val day = CompletableFuture.supplyAsync { FoodEntriesTable(app).todaysFoodDay }.get(30, TimeUnit.SECONDS)
        // BMR 1637 kcal, times the sedentary 1.2: 1964; less 0.2 kg a week (220 kcal a day): 1744, to 1740.
        assertEquals(1740, day.calorieBudget)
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
