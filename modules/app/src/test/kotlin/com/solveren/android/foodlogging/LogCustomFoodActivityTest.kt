/*
 * Drives the custom-food logging screen under Robolectric after a real pass through the account
 * flow against a local AppServer. Each test holds an account on the server, points the app at it
 * through the app.server.url system property, runs the startup providers, then sends the flow's
 * events one by one. Between events it polls the flow's view model until the awaited screen shows.
 * It then opens LogCustomFoodActivity with a FoodLoggingSource for a new custom food, types into
 * its fields and taps a menu item. Finally it reads the meal back through a controller built from
 * the same intent extras.
 */
package com.solveren.android.foodlogging

import ai.ixreno.IxrenoInitProvider
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.NavigationState
import com.solveren.account.ui.UI
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.io.File
import java.time.Duration
import java.util.UUID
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
import org.robolectric.shadows.ShadowStatFs
import standin.appserver.AppServer

/**
 * A custom food logged with its details on LogCustomFoodActivity by a user logged in through the
 * account flow (as CustomFoodLoggedTest does), then opened again to edit it and saved: the details
 * it was logged with are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class LogCustomFoodActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server; tearDown
     * closes it.
     */
    private val server = AppServer.start(0)
    /**
     * Set in each test before the first send; state() reads the view model from it, so calling
     * send earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var flow: AccountFlowActivity

    @After
    fun tearDown() {
        // The closed screen's drawer header (a ComposeView) left work on the main looper; it runs now (Compose's
        // main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        // The server is closed only after the looper has run its pending work.
        server.close()
        // Cleared so that a later test never finds the address of a server that is already closed.
        System.clearProperty("app.server.url")
        // WorkManager stays initialised across Robolectric's applications; dropping the delegate
        // lets the next test's application set it up again.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun savingAnEditedCustomFoodKeepsItsFat() {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret12"))
        // The account must exist on the server before the email and password step, or the log-in
        // would not reach the onboarding screen.
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        // A device id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Robolectric does not start manifest content providers by itself, so androidx.startup's
        // initializers and this provider are run here by hand, before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        // The cast holds because @Config names NoomCoachApplication as the application.
        val app = RuntimeEnvironment.getApplication() as NoomCoachApplication
        // A phone's storage has free space (for the foods database); Robolectric's reports none until told.
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        val welcome = Intent(app, AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        // setup() takes the activity through create, start and resume, so the flow is live before
        // events are sent.
        val flowController = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        flow = flowController.get()
        // The order follows the flow: welcome, then login options, then email login, then the
        // onboarding screen reached after credentials are accepted.
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info)) { it is UI.OnboardingUserUI }
        // The flow's activity is taken through to destroyed before the food screen opens.
        flowController.pause().stop().destroy()

        // A random UUID makes the custom food new on each run; the query becomes the name the
        // screen fills in, which the await below waits for.
        val source = FoodLoggingSource().setCustomFoodUuid(UUID.randomUUID()).setQuery("Barley stew")
        val logIt = Intent(app, LogCustomFoodActivity::class.java)
            .putExtra(LogCustomFoodActivity.Extras.SOURCE.name, source)
        val loggedController = Robolectric.buildActivity(LogCustomFoodActivity::class.java, logIt).setup()
        val logged = loggedController.get()
        // Typing before the name appears could go into a screen that has not loaded its fields
        // yet.
        await { logged.findViewById<EditText>(R.id.log_custom_food_name).text.toString() == "Barley stew" }
        logged.findViewById<EditText>(R.id.log_custom_food_calories).setText("420")
        logged.findViewById<EditText>(R.id.log_custom_food_info_total_fat).setText("12")
        // action_done logs the food; the controller below reads it back from the same extras.
        shadowOf(logged).clickMenuItem(R.id.action_done)
        // single() fails if the log produced no entry or more than one.
        val entry = FoodLoggingUtils.createFoodLoggingController(app, logIt.extras).currentlyLoggedMeal.single()
        assertEquals(12, entry.customFoodDetails.fatInGrams)
        loggedController.pause().stop().destroy()

        // Intent(logIt) copies the first intent, SOURCE extra included; adding the entry's rowId
        // opens the screen on that entry.
        val editIt = Intent(logIt).putExtra(LogCustomFoodActivity.Extras.EDIT_FOOD_ENTRY_ID.name, entry.rowId)
        val editController = Robolectric.buildActivity(LogCustomFoodActivity::class.java, editIt).setup()
        val edit = editController.get()
        // Waits until the saved calories show, so the stored entry has been loaded into the
        // fields.
        await { edit.findViewById<EditText>(R.id.log_custom_food_calories).text.toString() == "420" }
        // Saved without touching the fat field, so a lost fat value would show up as a difference
        // from 12.
        shadowOf(edit).clickMenuItem(R.id.action_save)
        editController.pause().stop().destroy()

        // single() also checks that saving the edit replaced the entry and did not add a second
        // one.
        val saved = FoodLoggingUtils.createFoodLoggingController(app, logIt.extras).currentlyLoggedMeal.single()
        assertEquals(12, saved.customFoodDetails.fatInGrams)
    }

    @Test
    fun caloriesTooLargeForAnIntStillLogTheFood() {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication() as NoomCoachApplication
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        val welcome = Intent(app, AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val flowController = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        flow = flowController.get()
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info)) { it is UI.OnboardingUserUI }
        flowController.pause().stop().destroy()

        val source = FoodLoggingSource().setCustomFoodUuid(UUID.randomUUID()).setQuery("Rye porridge")
        val logIt = Intent(app, LogCustomFoodActivity::class.java)
            .putExtra(LogCustomFoodActivity.Extras.SOURCE.name, source)
        val loggedController = Robolectric.buildActivity(LogCustomFoodActivity::class.java, logIt).setup()
        val logged = loggedController.get()
        await { logged.findViewById<EditText>(R.id.log_custom_food_name).text.toString() == "Rye porridge" }
        // 42000000000 is about 19.6 times Int.MAX_VALUE (2147483647), so it cannot be parsed as an
        // Int.
        logged.findViewById<EditText>(R.id.log_custom_food_calories).setText("42000000000")
        shadowOf(logged).clickMenuItem(R.id.action_done)
        loggedController.pause().stop().destroy()

        val meal = FoodLoggingUtils.createFoodLoggingController(app, logIt.extras).currentlyLoggedMeal
        // The entries are counted by their name extra data rather than with single(), and exactly
        // one must match.
        assertEquals(1, meal.count { it.getExtraDataValue("name", null) == "Rye porridge" })
    }

    /** Lets the main looper run until the condition holds. */
    private fun await(ready: () -> Boolean) {
        // Shared by send and the screen waits; the assertion fails the test once 30 seconds pass.
        val end = System.currentTimeMillis() + 30_000
        while (!ready()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end)
            // idleFor moves the looper's clock 50 ms forward and runs tasks due by then; the sleep
            // gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * ViewModelProvider on the same activity returns the view model the flow already holds, not a
     * new one.
     */
    private fun state(): NavigationState = ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value

    /** Sends the event as the flow's screens do and waits until the flow reaches what is awaited. */
    private fun send(event: ActionEvent, awaited: (NavigationState) -> Boolean) {
        flow.consume(event)
        await { awaited(state()) }
        // Runs whatever the new screen posted after the state changed, before the next event is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
