package com.solveren.telehealth.prescriptions

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import pbandk.wkt.Timestamp
import standin.appserver.AppServer

/**
 * The telehealth prescriptions card and the medication list's doses, from the app's server: the
 * your-prescriptions screen's card names each medication the user takes with its dosing and
 * frequency (the medication's kind the server holds), and the next dose of a medication never
 * logged is due today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class PrescriptionsOnTheAppServerTest {
    private val server = AppServer.start(0)

    @After
    fun tearDown() {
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
