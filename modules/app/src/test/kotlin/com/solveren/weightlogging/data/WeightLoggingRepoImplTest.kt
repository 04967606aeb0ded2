package com.solveren.weightlogging.data

import android.app.Application
import android.provider.Settings
import com.solveren.di.DaggerAppComponent
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.WeightDayTask
import com.solveren.util.time.LocalDates
import com.solveren.weightgraph.data.addWeightCompletable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Weigh-ins as the weigh-in screen logs them (the app's weight logging repository) and as the
 * weight graph reads them back (its weigh-in day tasks, oldest first; the last is the latest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightLoggingRepoImplTest {

    private val app = RuntimeEnvironment.getApplication()
    private val component = DaggerAppComponent.builder().application(app).build()
    private val today = component.clock().date

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun graphWeightsInKg() = runBlocking {
        component.dayTaskReader()
            .tasksStream(LocalDates.distantPast..today, QueryOrdering.Ascending, WeightDayTask::class)
            .first()
            .map { it.date to it.recording!!.weight[Mass.Kilograms] }
    }

    @Test
    fun loggedWeighInsShowOnTheWeightGraph() {
        component.weightLoggingRepo().addWeightCompletable(today.minusDays(7), 82.5).blockingAwait()
        component.weightLoggingRepo().addWeightCompletable(today, 80.0).blockingAwait()

        assertEquals(listOf(today.minusDays(7) to 82.5, today to 80.0), graphWeightsInKg())
    }

    @Test
    fun aSecondWeighInOnTheSameDayReplacesTheFirst() {
        component.weightLoggingRepo().addWeightCompletable(today, 80.0).blockingAwait()
        // A later weigh-in on the same day (the graph keeps the latest updated one).
        Thread.sleep(10)
        component.weightLoggingRepo().addWeightCompletable(today, 79.5).blockingAwait()

        assertEquals(listOf(today to 79.5), graphWeightsInKg())
    }
}
