/*
 * Runs the app under Robolectric end to end. It logs in through the account flow against a local
 * AppServer and saves a profile and weight-loss goal so that colour budgets exist. It then logs
 * one food at lunch through the app's factory and opens BreakdownActivity for today. Its view tree
 * is then walked for cell progress bars. Order matters: the server address, the Android id and the
 * startup providers must be in place before the account flow starts, and the profile must be saved
 * before the breakdown is drawn. Both waiting helpers poll the main looper under a time limit.
 */
package com.solveren.foodlogging.mealbreakdown

import ai.ixreno.IxrenoInitProvider
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewFlipper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.setup.SetupUtils
import com.lorbebex.resources.R
import com.lorbebex.setup.AppDefaults
import com.lorbebex.setup.TemporaryProfile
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
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.food.FoodType
import com.solveren.timeslot.TimeSlot
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.io.File
import java.time.Duration
import java.util.Calendar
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
 * A day's breakdown drawn for a user logged in through the account flow (its server stood in for,
 * see AppStart): a food logged at lunch as the food screens log it, then the breakdown screen that
 * the meal screens open (BreakdownActivity.getIntentToLaunch), whose cells draw each colour's bar
 * with the food's piece inside the outline of the colour's budget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class BreakdownDrawnTest {
    private val server = AppServer.start(0)
    /**
     * Set once the account flow starts; state() and send read through it, so neither may run
     * before that.
     */
    private lateinit var flow: AccountFlowActivity

    /**
     * Clears the server address property and WorkManager's delegate so later tests in the same JVM
     * do not pick them up.
     */
    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun loggedFoodIsDrawnInItsColoursBar() {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The startup providers are created by hand here, as the platform would at process start,
        // before the account flow is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication() as NoomCoachApplication
        // A phone's storage has free space (for the foods database); Robolectric's reports none until told.
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        val welcome = Intent(app, AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val flowController = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup()
        flow = flowController.get()
        // Each step waits until the flow reaches the awaited UI, so the next event is sent only to
        // the screen that handles it.
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info)) { it is UI.OnboardingUserUI }
        // Logged in: the account flow's screen is left, so that its onboarding goes no further.
        flowController.pause().stop().destroy()
        // Defaults are loaded before the profile is saved. The profile is female, 40 years old,
        // 170 cm, going from 90 to 80 kg at 0.5 kg a week, and it gives the day's colour budgets.
        AppDefaults.initializeFromResources(app)
        SetupUtils.saveProfileAndWeightlossGoal(app, TemporaryProfile.getInstance().apply {
            gender = Gender.FEMALE
            age = 40
            heightCm = 170f
            weightKg = 90f
            targetWeightKg = 80f
            weightLossPerWeekKg = 0.5f
        })

        val apple = FoodEntry.getFoodEntry(null, null, null, FoodType.Green, null, null, null, 350, 1.0, null, null, null)
        // Logged through the same factory the food screens use, for today's lunch, so it falls on
        // the day the breakdown opens.
        app.component.foodLoggingControllerFactory().create(TimeSlot.MealTimeSlot.Lunch, null as Bundle?)
            .logFoodEntry(apple, mapOf("name" to "Apple"))

        // Calendar.getInstance() is the current time, the same day the apple was logged.
        val breakdown = Robolectric.buildActivity(
            BreakdownActivity::class.java, BreakdownActivity.getIntentToLaunch(app, Calendar.getInstance())
        ).setup().get()
        val screens = breakdown.findViewById<ViewFlipper>(R.id.breakdown_screen_container)
        // Waits until the flipper has its first screen and at least one bar in it holds a piece.
        awaitViews(breakdown.window.decorView) {
            screens.childCount > 0 && bars(screens.getChildAt(0)).any { filled(it) }
        }

        // The green cell's bar holds the apple's piece, inside the outline of the green budget.
        val green = bars(screens.getChildAt(0)).single { filled(it) }
        // One logged entry gives exactly one piece in the bar.
        assertEquals(1, green.findViewById<LinearLayout>(R.id.inner_progress_bar).childCount)
        val outline = green.findViewById<View>(R.id.outer_progress_bar)
        assertTrue(outline.background is GradientDrawable)
        // The outline's height is non-zero only once the budget has been laid out, which
        // awaitViews forces on every pass.
        assertTrue("outline ${outline.layoutParams.height}", outline.layoutParams.height > 0)
        // The empty-cell hint is hidden once the colour has an entry.
        assertEquals(View.GONE, green.findViewById<View>(R.id.no_items_yet).visibility)
    }

    /**
     * Depth-first search of the view tree that collects every BreakdownScreenCellProgressBar,
     * including nested ones.
     */
    private fun bars(root: View): List<BreakdownScreenCellProgressBar> = when (root) {
        is BreakdownScreenCellProgressBar -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { bars(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A bar counts as filled when its inner bar holds at least one piece.
     */
    private fun filled(bar: BreakdownScreenCellProgressBar) =
        bar.findViewById<LinearLayout>(R.id.inner_progress_bar).childCount > 0

    /** Lets the main looper (and the screen's frames) run until the views are there. */
    private fun awaitViews(root: View, ready: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!ready()) {
            assertTrue("breakdown not drawn", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Each pass measures and lays out the decor view at a fixed exact size of 1080 by
            // 2400, so that the cells get real heights for the checks above.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(360 * 3, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800 * 3, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 360 * 3, 800 * 3)
            Thread.sleep(50)
        }
    }

    /**
     * Reads the flow's view model afresh on each call; ViewModelProvider gives back the same
     * instance for the same activity.
     */
    private fun state(): NavigationState = ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value

    /** Sends the event as the flow's screens do and waits until the flow reaches what is awaited. */
    private fun send(event: ActionEvent, awaited: (NavigationState) -> Boolean) {
        flow.consume(event)
        // Twenty seconds before the assertion fails with the last state it saw.
        val end = System.currentTimeMillis() + 20_000
        while (!awaited(state())) {
            assertTrue("still ${state()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        // A final idle runs work queued as the awaited state was reached, before the next event is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
