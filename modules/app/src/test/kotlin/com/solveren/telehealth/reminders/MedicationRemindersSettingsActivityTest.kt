/*
 * Runs the medication reminders screen against a local app server in three cases: a reminder
 * switched on with a time is shown on again after the screen reopens, a saved reminder for one
 * medication leaves a second medication listed beside it, and a reminder whose save cannot reach
 * the server is shown as it was. Each test holds an account and medications on the server, saves
 * the account and a token in the app and stores a started program, then drives the screen's store
 * with toggle and time-picked actions. A scheduled alarm for the reminders receiver marks that the
 * change was taken.
 */
package com.solveren.telehealth.reminders

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.AccessCode
import com.solveren.account.AccessToken
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import com.solveren.program.ProgramRepo
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction.TimePicked
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction.Toggle
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsState.Content
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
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
 * The medication reminders screen: a reminder switched on (its time picked) is kept by the app's
 * server (the stand-in, over GraphQL) and shown on when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class MedicationRemindersSettingsActivityTest {
    /**
     * A fresh server for each test instance; tearDown closes it.
     */
    private val server = AppServer.start(0)

    /**
     * The main looper is drained first; setDelegate(null) clears WorkManager's static instance so
     * the next test's application does not reuse it.
     */
    @After
    fun tearDown() {
        // The closed screens' last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aReminderSwitchedOnIsKeptAndShownOnAgain() {
        // Set before getApplication, which builds the lazily loaded application, so it starts with
        // this server and device id.
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The returned access code is the identity saved in the account below.
        val accessCode = server.holdAccount("meds@example.com", "c")
        server.holdMedication("meds@example.com", "lisinopril_dose_daily", "Lisinopril")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("meds@example.com"), Email("meds@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        startProgram(app.serviceLocator().programRepo())

        val first = Robolectric.buildActivity(MedicationRemindersSettingsActivity::class.java).setup()
        // The store comes from the activity's own view model, so actions go in as the screen would
        // send them.
        val store = ViewModelProvider(first.get())[MedicationRemindersSettingsViewModel::class.java].store
        // singleOrNull keeps the wait going while the content lists no reminder or more than one.
        val reminder = await { (store.state.value as? Content)?.settingsState?.singleOrNull() }
        assertEquals(Pair("Lisinopril", false), Pair(reminder.medicationName, reminder.isEnabled))
        store.send(Toggle(true, reminder.uuid))
        store.send(TimePicked(LocalTime.of(8, 30)))
        // Its alarm is set once the server has taken the change.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The alarm is matched by the component class of its pending intent, so alarms set by
        // other parts of the app are ignored.
        await {
            alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == MedicationRemindersReceiver::class.java.name }
        }
        // The first screen is destroyed before a second is built, so the reopened one gets its own
        // view model and loads its state anew.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(MedicationRemindersSettingsActivity::class.java).setup()
        val reopened = ViewModelProvider(again.get())[MedicationRemindersSettingsViewModel::class.java].store
        val shown = await { (reopened.state.value as? Content)?.settingsState?.singleOrNull() }
        // The same uuid now shows on at 8:30, the values the first screen set.
        assertEquals(Triple(reminder.uuid, true, LocalTime.of(8, 30)), Triple(shown.uuid, shown.isEnabled, shown.time))
        again.pause().stop().destroy()
    }

    /**
     * Two medications are held but a reminder is switched on for one only; after reopening, both
     * medication ids are expected in the list.
     */
    @Test
    fun aWeightLossMedicationIsOfferedAReminderBesideASavedOne() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount("meds@example.com", "c")
        server.holdMedication("meds@example.com", "lisinopril_dose_daily", "Lisinopril")
        server.holdMedication("meds@example.com", "metformin_er_dose_daily", "Metformin")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("meds@example.com"), Email("meds@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        startProgram(app.serviceLocator().programRepo())

        // A reminder is saved for the other medication only.
        val first = Robolectric.buildActivity(MedicationRemindersSettingsActivity::class.java).setup()
        val store = ViewModelProvider(first.get())[MedicationRemindersSettingsViewModel::class.java].store
        // Found by medication id, since the list holds two entries and its order is never assumed.
        val lisinopril = await { (store.state.value as? Content)?.settingsState?.firstOrNull { it.medicationId == "lisinopril_dose_daily" } }
        store.send(Toggle(true, lisinopril.uuid))
        store.send(TimePicked(LocalTime.of(8, 30)))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // As in the first test, the alarm shows the change was taken before the screen closes.
        await {
            alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == MedicationRemindersReceiver::class.java.name }
        }
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(MedicationRemindersSettingsActivity::class.java).setup()
        val reopened = ViewModelProvider(again.get())[MedicationRemindersSettingsViewModel::class.java].store
        val shown = await { (reopened.state.value as? Content)?.settingsState }
        // Compared as sets, so the order in which the screen lists reminders does not matter.
        assertEquals(setOf("lisinopril_dose_daily", "metformin_er_dose_daily"), shown.map { it.medicationId }.toSet())
        again.pause().stop().destroy()
    }

    /**
     * The server is closed only after the list has loaded, so loading succeeds and just the save
     * fails.
     */
    @Test
    fun aReminderWhoseSaveFailsIsShownAsItWas() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val accessCode = server.holdAccount("meds@example.com", "c")
        server.holdMedication("meds@example.com", "lisinopril_dose_daily", "Lisinopril")
        val app = RuntimeEnvironment.getApplication()
        val accounts = app.serviceLocator().accountRepo()
        accounts.saveAccount(Account(CredentialsType.Email, Principal("meds@example.com"), Email("meds@example.com"), AccessCode(accessCode), RefreshToken("refresh")))
        accounts.saveAccessToken(AccessToken("token", LocalDateTime.now().plusDays(1)))
        startProgram(app.serviceLocator().programRepo())

        val screen = Robolectric.buildActivity(MedicationRemindersSettingsActivity::class.java).setup()
        val store = ViewModelProvider(screen.get())[MedicationRemindersSettingsViewModel::class.java].store
        val reminder = await { (store.state.value as? Content)?.settingsState?.singleOrNull() }
        // The server can no longer be reached when the time is picked, so the save fails.
        server.close()
        store.send(Toggle(true, reminder.uuid))
        store.send(TimePicked(LocalTime.of(8, 30)))
        // The wait ends on the first state whose reminder is off; the assertion then expects its
        // uuid and the time it had before 8:30 was picked.
        val shown = await { (store.state.value as? Content)?.settingsState?.singleOrNull()?.takeIf { !it.isEnabled } }
        assertEquals(Pair(reminder.uuid, reminder.time), Pair(shown.uuid, shown.time))
        screen.pause().stop().destroy()
    }

    /** The user's program (the medication list is asked for the current one), as the data sync hands it to the program repo. */
    @Suppress("UNCHECKED_CAST")
    private fun startProgram(programs: ProgramRepo) = runBlocking {
        // Starting the program seven days back, with one enrollment at the same instant, gives a
        // program already under way.
        val started = Instant.now().minus(Duration.ofDays(7)).let { Timestamp(it.epochSecond, it.nano) }
        val id = UUID.randomUUID()
        val program = ProgramProto(uuid = id.toString(), state = ProgramProto.State.Value.STARTED, businessType = BusinessTypeProto.Value.B2C,
            timeStarted = started, programEnrollments = listOf(ProgramProto.Enrollment(timeEnrollmentStarted = started)))
        (programs as SyncedTable2<ProgramProto>).sync(listOf(ProgramDataSyncOperation(id, CrudOperation.UPSERT, ZonedDateTime.now(), program)))
        // Blocks until the repository emits the stored program, so no screen opens before it is
        // there.
        programs.latestProgram().first { it != null }
    }

    /**
     * Same polling as the other tests: 50 ms of looper time, a check of the value, then 50 ms of
     * real sleep; IllegalStateException once 20 s of wall time have passed.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
