package com.solveren.android.foodlogging

import ai.ixreno.IxrenoInitProvider
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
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
import com.solveren.model.fooddatabase.TimeSlot
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.io.File
import java.time.Duration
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
 * A custom food logged from the food search, for a user logged in through the account flow (its
 * server stood in for, see AppStart): a query that matches no food shows the footer's "no match" row,
 * whose tap starts LogCustomFoodActivity (only an activity that the manifest names can be started)
 * with the query as the food's name; its calories and Done log it into the meal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class CustomFoodLoggedTest {
    private val server = AppServer.start(0)
    private lateinit var flow: AccountFlowActivity

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun unmatchedSearchLogsACustomFood() {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication() as NoomCoachApplication
        // A phone's storage has free space (for the foods database); Robolectric's reports none until told.
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        val welcome = Intent(app, AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val flowController = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        flow = flowController.get()
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info)) { it is UI.OnboardingUserUI }
        flowController.pause().stop().destroy()
        // Starting an activity that the manifest does not name fails, as on a phone.
        shadowOf(app).checkActivities(true)

        // The meal screen as the meal reminder opens it, on its food search.
        val lunch = Intent(app, AddItemsToMealActivity::class.java).putExtra("EXTRA_TIME_SLOT", TimeSlot.LUNCH.ordinal)
        val search = Robolectric.buildActivity(AddItemsToMealActivity::class.java, lunch).setup().get()
        await { search.findViewById<View>(R.id.food_logging_search_no_match) != null }
        search.findViewById<EditText>(R.id.food_logging_search_search_box).setText("Grandma's barley stew")
        val noMatch = search.findViewById<View>(R.id.food_logging_search_no_match)
        await { noMatch.visibility == View.VISIBLE }
        noMatch.performClick()

        val started = shadowOf(search).nextStartedActivity
        assertEquals(LogCustomFoodActivity::class.java.name, started.component?.className)
        val custom = Robolectric.buildActivity(LogCustomFoodActivity::class.java, started).setup().get()
        val name = custom.findViewById<EditText>(R.id.log_custom_food_name)
        await { name.text.toString() == "Grandma's barley stew" }
        custom.findViewById<EditText>(R.id.log_custom_food_calories).setText("420")
        shadowOf(custom).clickMenuItem(R.id.action_done)

        val meal = FoodLoggingUtils.createFoodLoggingController(app, started.extras).currentlyLoggedMeal
        assertEquals(1, meal.size)
        assertEquals(420, meal[0].calories)
        assertEquals("Grandma's barley stew", meal[0].getExtraDataValue("name", null))
        assertTrue(meal[0].customFoodUuid != null)
    }

    /** Lets the main looper run until the condition holds. */
    private fun await(ready: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!ready()) {
            assertTrue("not reached in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun state(): NavigationState = ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value

    /** Sends the event as the flow's screens do and waits until the flow reaches what is awaited. */
    private fun send(event: ActionEvent, awaited: (NavigationState) -> Boolean) {
        flow.consume(event)
        val end = System.currentTimeMillis() + 20_000
        while (!awaited(state())) {
            assertTrue("still ${state()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
