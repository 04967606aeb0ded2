/*
 * Logs moods through the mood logging view model's store and reads them back through the mood
 * graph view model. Both are built by a mood logging component on a Dagger app component over the
 * Robolectric application. openScreen creates a logging store with a date and origin, sends Open,
 * and waits for Content. logMood selects a mood, saves, and waits for the screen that follows.
 * graph builds a fresh graph store and waits for its data. Each wait uses await, which idles the
 * main looper until a value appears or twenty seconds pass.
 */
package com.solveren.moodlogging.domain.logging

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.solveren.common.android.configuration.AppConfiguration
import com.solveren.common.android.configuration.NoomAppConfiguration
import com.solveren.di.DaggerAppComponent
import com.solveren.moodlogging.data.MoodLoggingOrigin
import com.solveren.moodlogging.di.DaggerMoodLoggingComponent
import com.solveren.moodlogging.domain.graph.ContentState
import com.solveren.moodlogging.domain.graph.MoodDataPoint
import com.solveren.moodlogging.ui.graph.MoodGraphFragment
import com.solveren.moodlogging.ui.graph.MoodGraphViewModel
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment
import com.solveren.tea.Store
import com.solveren.usertasks.MoodLevel
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Moods as the mood logging screen logs them (its view model, built by the mood component on the
 * app's component) and as the mood graph's view model reads them back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoodLoggingViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val mood = DaggerMoodLoggingComponent.builder().dependencies(component).build()
    /**
     * Expected dates come from the component's clock, so they agree with the dates the app stores.
     */
    private val today = component.clock().date

    init {
        // A device has an id, and the app's start sets its configuration (the screen's analytics read it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        if (AppConfiguration.get() == null) AppConfiguration.initialize(NoomAppConfiguration())
    }

    private fun openScreen(date: LocalDate?, origin: MoodLoggingOrigin = MoodLoggingOrigin.Tracker) =
        MoodLoggingFragment().also { mood.inject(it) }
            .viewModels.build(MoodLoggingViewModel.Params(date, origin)).create(MoodLoggingViewModel::class.java).store
            .also { store ->
                store.send(MoodLoggingAction.LoadingAction(Loading.LoadingActions.Open))
                // The store is returned only once it shows its content.
                await<Content> { store.state.value.screen as? Content }
            }

    // Picks a mood (none when null), saves it, and gives the screen the save leads to.
    private fun logMood(store: Store<MoodLoggingState, MoodLoggingAction>, level: Int?): ScreenState {
        level?.let { store.send(MoodLoggingAction.ContentAction(Content.ContentActions.MoodSelected(MoodLevel(it)))) }
        store.send(MoodLoggingAction.ContentAction(Content.ContentActions.SaveTapped))
        // The wait ends when the screen leaves Content (navigation) or when Content shows an
        // error. A Content screen without an error means the save is still pending.
        return await { store.state.value.screen.takeIf { it !is Content || it.errorMessage != null } }
    }

    private fun graph(): List<MoodDataPoint> {
        // A new graph store is built on each call, so it loads whatever has been stored so far.
        val store = MoodGraphFragment().also { mood.inject(it) }
            .viewModels.build(null).create(MoodGraphViewModel::class.java).store
        return await { (store.state.value.content as? ContentState.Content)?.data }
    }

    @Test
    fun aLoggedMoodShowsOnTheMoodGraph() {
        logMood(openScreen(null), 60)
        // A later mood the same day replaces the first.
        Thread.sleep(10)
        // Passing today explicitly lands on the same day as the null date used above.
        logMood(openScreen(today), 90)

        // Only the second mood, 90, remains for today.
        assertEquals(listOf(today to MoodLevel(90)), graph().map { it.date to it.value })
    }

    @Test
    fun aMoodLoggedForAnEarlierDayShowsAtNoonOfThatDay() {
        logMood(openScreen(today.minusDays(2)), 70)

        // A mood logged for an earlier day is stored at noon of that day.
        assertEquals(listOf(MoodDataPoint(today.minusDays(2), LocalTime.NOON, MoodLevel(70))), graph())
    }

    @Test
    fun savingWithoutAMoodLogsNothing() {
        val screen = logMood(openScreen(null), null)

        // Saving without a mood leaves the screen on Content with this error, which is what ends
        // logMood's wait.
        assertEquals(Content.ErrorMessage.InvalidSaveData, (screen as Content).errorMessage)
        assertEquals(emptyList<MoodDataPoint>(), graph())
    }

    @Test
    fun aLowMoodAfterAnActivityLeadsToComfortingAndOtherMoodsToFeedback() {
        // With Activity origin, mood 30 leads to comforting and 85 to feedback. With Tracker
        // origin, the same 30 leads to feedback.
        assertTrue(logMood(openScreen(null, MoodLoggingOrigin.Activity), 30) is NavigatingToComforting)
        assertTrue(logMood(openScreen(null, MoodLoggingOrigin.Activity), 85) is NavigatingToFeedback)
        assertTrue(logMood(openScreen(null, MoodLoggingOrigin.Tracker), 30) is NavigatingToFeedback)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        // The value is checked once before any idling, so a value that is already available
        // returns at once.
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            // Each round drains the main looper, then sleeps 20 ms before reading the value again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            result = value()
        }
        // Fails with "timed out" when the deadline passes without a value. After this check, the
        // !! below cannot throw.
        assertNotNull("timed out", result)
        return result!!
    }
}
