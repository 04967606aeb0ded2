package com.solveren.waterlogging

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.di.AppComponent
import com.solveren.di.DaggerAppComponent
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import com.solveren.units.Glasses
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.waterlogging.data.GetGoalStateProgressUseCase
import com.solveren.waterlogging.data.GetWaterDayTaskProgressUseCase
import com.solveren.waterlogging.data.SaveProgressUseCase
import com.solveren.waterlogging.data.WaterLoggingRepoImpl
import com.solveren.waterlogging.logging.Event
import com.solveren.waterlogging.logging.State
import com.solveren.waterlogging.logging.WaterLoggingReducer
import com.solveren.waterlogging.logging.WaterLoggingReductions
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pbandk.wkt.Timestamp
import com.solveren.waterlogging.settings.Event as GoalEvent
import com.solveren.waterlogging.settings.State as GoalState

/**
 * Water as its screens log it: the water logging screen's view model (glasses tapped, then saved)
 * on the app's repositories, and the water goal screen's, built by the water component; what the
 * logging screen shows when it is opened again for a day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WaterLoggingViewModelTest.App::class)
class WaterLoggingViewModelTest {

    // The screens build their components on the application's.
    class App : Application(), ApplicationWithComponent<AppComponent> {
        override val component by lazy { DaggerAppComponent.builder().application(this).build() }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val component = app.component
    private val water = DaggerWaterLoggingComponent.builder().dependencies(component).build()
    private val today = component.clock().date

    init {
        // A device has an id, and the app's start sets its configuration (the screen's analytics read it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    // The user's tools as the server has them once signed in (none locked); the app's own waits
    // for a sign-in.
    private val toolsOfTheServer = object : UserToolsRepo by component.userToolsRepo() {
        override fun toolStates() = flowOf(emptyMap<ToolType, ToolState>())
    }

    // The screen's reducer as the water component joins it.
    private val reducer = WaterLoggingReducer.Reducer(
        WaterLoggingReductions.SaveProgressImpl(SaveProgressUseCase(
            app, component.parameters(),
            WaterLoggingRepoImpl(component.clock(), component.actionRepo(), component.assignmentRepo()),
            component.measurementsEventingRepo(), "1",
        )),
        WaterLoggingReductions.LoadDateImpl(component.clock()),
        WaterLoggingReductions.LoadContentImpl(
            GetGoalStateProgressUseCase(component.waterGoalRepo(), GetWaterDayTaskProgressUseCase(component.dayTaskReader())),
            toolsOfTheServer, component.inlineOnboardingRepo(), component.parameters(),
        ),
    )

    private fun waterScreen(date: LocalDate) =
        WaterLoggingViewModel(WaterLoggingViewModel.Params(date), reducer, component.flowEffectRunner()).store

    private fun shown(date: LocalDate) = waterScreen(date).let { store -> await { store.state.value as? State.Content } }

    private fun logGlasses(date: LocalDate, glasses: Int) {
        val store = waterScreen(date)
        await { store.state.value as? State.Content }
        // Tapping the n-th glass fills it and every glass before it.
        store.send(Event.ToggleFilledGlasses(glassOrdinal = glasses - 1))
        store.send(Event.SaveAndExit)
        await { store.state.value as? State.Finished }
    }

    // A goal belongs to the user's program, as the server's data sync hands it over.
    private fun enrollInAProgram() = runBlocking {
        val started = Timestamp(seconds = component.clock().zonedDateTime.minusDays(1).toEpochSecond())
        val id = UUID.randomUUID()
        @Suppress("UNCHECKED_CAST")
        (component.programRepo() as SyncedTable2<ProgramProto>).sync(listOf(ProgramDataSyncOperation(
            id, CrudOperation.UPSERT, component.clock().zonedDateTime,
            ProgramProto(
                uuid = id.toString(), state = ProgramProto.State.Value.STARTED, timeStarted = started,
                businessType = BusinessTypeProto.Value.B2C,
                programEnrollments = listOf(ProgramProto.Enrollment(timeEnrollmentStarted = started)),
            ),
        )))
        withTimeout(10_000) { component.programRepo().latestProgram().first { it != null } }
    }

    private fun saveGoal(vararg events: GoalEvent) {
        val store = WaterGoalSettingsFragment()
            .also { water.fragmentComponentFactory().create(it).inject(it) }
            .viewModelFactory.build(null).create(WaterGoalSettingsViewModel::class.java).store
        await { store.state.value as? GoalState.Loaded }
        events.forEach(store::send)
        store.send(GoalEvent.Save)
        await { store.state.value as? GoalState.Finished }
    }

    @Test
    fun loggedGlassesShowWhenTheDayIsOpenedAgain() {
        logGlasses(today, 4)

        assertEquals(Glasses(4), shown(today).filled)
        // Another day keeps its own water.
        assertEquals(Glasses(0), shown(today.minusDays(1)).filled)
    }

    @Test
    fun glassesLoggedUnderAGoalShowToo() {
        // The goal screen's goal is the day's water task, to which the day's logs are linked.
        enrollInAProgram()
        saveGoal(GoalEvent.TurnGoalOn)
        logGlasses(today, 5)

        assertEquals(Glasses(5), shown(today).filled)
    }

    @Test
    fun theGoalScreenShowsItsGoalInGlasses() {
        // The screen in an activity, as the app shows it, the goal turned on by its button.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, WaterGoalSettingsFragment()).commitNow()
        await { screen.get().findViewById<View>(R.id.buttonOn).takeIf(View::isShown) }.performClick()

        // The default goal, 2 liters, in full glasses.
        val label = screen.get().findViewById<TextView>(R.id.currentGoalLabel)
        assertEquals("Water goal settings current goal: 8", await { label.text.toString().ifEmpty { null } })
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun turningTheGoalOffClearsTodaysWater() {
        enrollInAProgram()
        saveGoal(GoalEvent.TurnGoalOn)
        logGlasses(today, 3)
        saveGoal(GoalEvent.TurnGoalOff)

        assertEquals(Glasses(0), shown(today).filled)
    }

    @Test
    fun aToolsReadThatFailsIsAnErrorOfTheLoad() {
        val offline = object : UserToolsRepo by component.userToolsRepo() {
            override fun toolStates() = flow<Map<ToolType, ToolState>> { throw IOException("offline") }
        }
        val load = WaterLoggingReductions.LoadContentImpl(
            GetGoalStateProgressUseCase(component.waterGoalRepo(), GetWaterDayTaskProgressUseCase(component.dayTaskReader())),
            offline, component.inlineOnboardingRepo(), component.parameters(),
        )

        assertTrue(runBlocking { load(today, true) } is Event.ErrorOccurred)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        assertNotNull("timed out", result)
        return result!!
    }
}
