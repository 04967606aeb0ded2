package com.solveren.telehealth.prescriptions

import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.bumptech.glide.Glide
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.SyncedTable2
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import com.solveren.datasync.model.CrudOperation
import com.solveren.program.ProgramRepo
import com.solveren.telehealth.TelehealthComponent
import com.solveren.telehealth.amountAndUnits
import com.solveren.telehealth.medicationtracker.MedicationTracker
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics.MedicationTrackerReferrer
import com.solveren.telehealth.medicationtracker.SingleMedTracker
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pbandk.wkt.Timestamp
import standin.appserver.AppServer

/**
 * The telehealth prescriptions card and the medication list's doses, from the app's server: the
 * your-prescriptions screen's card names each medication the user takes with its dosing and
 * frequency (the medication's kind the server holds), the next dose of a medication never logged
 * is due today, and the dose logger offers the medication's doses and side effects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PrescriptionsOnTheAppServerTest {
    private val server = AppServer.start(0)

    // Glide is one for the JVM, and each app's GlideInitializer prepends its own URL loader factory: the dose
    // logger's picture loads with this app's factory alone, as in a process.
    init {
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theCardNamesTheMedicationsAndTheirNextDoses() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount("meds@example.com", "c")
        server.holdMedication("meds@example.com", "semaglutide_injection_weekly", "Semaglutide")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("meds@example.com"), Email("meds@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        startProgram(app.serviceLocator().programRepo())

        val screen = Robolectric.buildActivity(YourPrescriptionsActivity::class.java).setup().get()
        val card = runBlocking { screen.telehealthOnboardingCardRepo.yourPrescriptionsCard().first() }.getOrThrow()
        assertEquals(listOf(Triple("Semaglutide", "0.25 mg injection", "Once a week")),
            card.prescriptions.map { Triple(it.name, it.dosing, it.frequency) })

        val upcoming = ((app as ApplicationWithComponent<*>).component as TelehealthComponent.Dependencies).upcomingMedicationRepo()
        val doses = runBlocking { upcoming.upcomingMedications(10) }.getOrThrow()
        assertEquals(listOf(Pair("Semaglutide", LocalDate.now())), doses.map { Pair(it.medicationName, it.date) })

        val logger = Robolectric.buildActivity(MedicationTrackerActivity::class.java,
            MedicationTrackerActivity.intent(app, MedicationTrackerReferrer.PRESCRIPTIONS_PAGE)).setup()
        val offered = await {
            ((logger.get().store.state.value as? MedicationTracker.Content)?.trackerState as? SingleMedTracker.State)?.medication?.medicationLog?.medication
        }
        assertEquals(Pair(listOf(0.25, 0.5, 1.0, 1.7, 2.4), listOf("Nausea", "Fatigue", "Headache")),
            Pair(offered.doseOptions.map { it.amountAndUnits().first }, offered.potentialSideEffects.map { it.label }))
        logger.pause().stop().destroy()
    }

    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** The user's program (the medications' doses are asked for the current one), as the data sync hands it to the program repo. */
    @Suppress("UNCHECKED_CAST")
    private fun startProgram(programs: ProgramRepo) = runBlocking {
        val started = Instant.now().minus(Duration.ofDays(7)).let { Timestamp(it.epochSecond, it.nano) }
        val id = UUID.randomUUID()
        val program = ProgramProto(uuid = id.toString(), state = ProgramProto.State.Value.STARTED, businessType = BusinessTypeProto.Value.B2C,
            timeStarted = started, programEnrollments = listOf(ProgramProto.Enrollment(timeEnrollmentStarted = started)))
        (programs as SyncedTable2<ProgramProto>).sync(listOf(ProgramDataSyncOperation(id, CrudOperation.UPSERT, ZonedDateTime.now(), program)))
        programs.latestProgram().first { it != null }
    }
}
