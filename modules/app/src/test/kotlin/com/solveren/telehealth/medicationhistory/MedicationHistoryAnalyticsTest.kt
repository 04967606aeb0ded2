/*
 * Checks that the medication history and medication tracker analytics send their edit events
 * without medication names when the parameters manager has no parameters. A client object records
 * every app event in a list and drops every other kind of event, so each test reads back exactly
 * what its call tracked.
 */
package com.solveren.telehealth.medicationhistory

import android.app.Application
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryConfirmEditTappedProto
import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import com.solveren.contracts.android.events.mobile_measurement_partner.MMPEventProto
import com.solveren.parameters.ParametersManager
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The medication history screen's events, with the extra-analytics-data parameter at its default (off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicationHistoryAnalyticsTest {
    /**
     * Passed to each ParametersManager and cancelled after each test; the SupervisorJob keeps one
     * failing child from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val tracked = mutableListOf<AppEventProto.EventType<*>>()

    @After
    fun tearDown() = scope.cancel()

    /**
     * Only the app-event overload records anything; the tests assert on the tracked list alone.
     */
    private val client = object : InternalAnalyticsClient {
        override fun track(event: AppEventProto.EventType<*>) { tracked += event }
        override fun track(event: MMPEventProto.EventType<*>) = Unit
        override fun trackNoomEvent(event: NoomEventProto.EventType<*>) = Unit
        override fun uploadAllRecords() = Unit
        override fun trackExperimental(eventName: String, experimentalProperties: Map<String, String>) = Unit
    }

    /**
     * An empty parameter list and a flow of a single null leave the manager with nothing beyond
     * its defaults.
     */
    private val analytics = MedicationHistoryAnalytics(client, ParametersManager(emptyList(), flowOf(null), scope))

    @Test
    fun editTappedWithExtraDataOffSendsNoNames() {
        analytics.logEditMedicationTapped(LocalDate.of(2024, 3, 5), listOf("Metformin"))

        // single() fails the test if the call tracked no event or more than one.
        val sent = tracked.single().value as MedicationHistoryEditLogTappedProto
        assertEquals(emptyList<String>(), sent.medicationNames)
    }

    @Test
    fun editConfirmedWithExtraDataOffSendsNoNames() {
        // Built inside the test on the same recording client, so its event lands in the same list.
        MedicationTrackerAnalytics(client, ParametersManager(emptyList(), flowOf(null), scope))
            .editMedicationConfirmed(LocalDate.of(2024, 3, 5), listOf("Metformin"))

        val sent = tracked.single().value as MedicationHistoryConfirmEditTappedProto
        assertEquals(emptyList<String>(), sent.medicationNames)
    }
}
