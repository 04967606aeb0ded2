package com.solveren.stresslogging

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.domain.graph.ContentState
import com.solveren.moodlogging.domain.graph.MoodDataPoint
import com.solveren.moodlogging.domain.logging.Content
import com.solveren.moodlogging.domain.logging.Loading
import com.solveren.moodlogging.domain.logging.MoodLoggingAction
import com.solveren.moodlogging.domain.logging.MoodLoggingViewModel
import com.solveren.moodlogging.ui.graph.MoodGraphViewModel
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.stresslogging.graph.StressGraphFragment
import com.solveren.stresslogging.logger.NavigatingToGraph
import com.solveren.stresslogging.logger.StressLoggingFragment
import com.solveren.usertasks.MoodLevel
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Stress as the stress logging screen logs it (the mood screen's view model as the stress
 * component builds it on the app's component) and as the stress graph's view model reads it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StressLoggingActionRepoTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val stress = DaggerStressLoggingComponent.builder().dependencies(component).build()
    private val today = component.clock().date

    init {
        // A device has an id, and the app's start sets its configuration (the screen's analytics read it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    // Opens the stress screen for a day, picks a level, saves it, and gives the screen the save leads to.
    private fun logStress(date: LocalDate?, level: Int): Any {
        val store = StressLoggingFragment().also { stress.inject(it) }
            .viewModels.build(MoodLoggingViewModel.Params(date, MoodLoggingOrigin.Tracker))
            .create(MoodLoggingViewModel::class.java).store
        store.send(MoodLoggingAction.LoadingAction(Loading.LoadingActions.Open))
        await { store.state.value.screen as? Content }
        store.send(MoodLoggingAction.ContentAction(Content.ContentActions.MoodSelected(MoodLevel(level))))
        store.send(MoodLoggingAction.ContentAction(Content.ContentActions.SaveTapped))
        return await { store.state.value.screen.takeUnless { it is Content } }
    }

    private fun graph(): List<MoodDataPoint> {
        val store = StressGraphFragment().also { stress.inject(it) }
            .viewModels.build(null).create(MoodGraphViewModel::class.java).store
        return await { (store.state.value.content as? ContentState.Content)?.data }
    }

    @Test
    fun loggedStressShowsOnTheStressGraph() {
        val next = logStress(null, 40)

        assertEquals(NavigatingToGraph::class, next::class)
        assertEquals(listOf(today to MoodLevel(40)), graph().map { it.date to it.value })
    }

    @Test
    fun stressLoggedForAnEarlierDayShowsAtNoonOfThatDay() {
        logStress(today.minusDays(3), 20)

        assertEquals(listOf(MoodDataPoint(today.minusDays(3), LocalTime.NOON, MoodLevel(20))), graph())
    }

    // The graph reads only the time of day; the stored (and synced) time is noon of the day logged for.
    @Test
    fun stressLoggedForAnEarlierDayIsStoredAtNoonOfThatDay() {
        logStress(today.minusDays(3), 20)

        val stored = runBlocking {
            component.actionRepo().actionsFlow(StressLoggingAction::class.java, today.minusDays(3)..today.minusDays(3), null).first()
        }
        val noon = today.minusDays(3).atTime(LocalTime.NOON).atZone(component.clock().zonedDateTime.zone)
        assertEquals(listOf(noon.toEpochSecond()), stored.map { it.timestamp })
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
