package com.lorbebex.noom.setup

import android.provider.Settings
import com.lorbebex.noom.BaseApplication
import com.lorbebex.setup.AppDefaults
import com.lorbebex.setup.TemporaryProfile
import com.solveren.android.datastore.utils.WeighInUtils
import com.solveren.contracts.android.backend.enrollment.deployments.BusinessTypeProto
import com.solveren.contracts.android.backend.program.model.ProgramProto
import com.solveren.datasync.SyncedTable2
import com.solveren.datasync.model.CrudOperation
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.model.datasync.operation.ProgramDataSyncOperation
import java.util.UUID
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pbandk.wkt.Timestamp

/**
 * The app's application as a device runs it: a device never calls onTerminate, Robolectric does at
 * tear-down (and the application scope's detach stops initializers that never started).
 */
class DeviceApplication : BaseApplication() {
    override fun onTerminate() {}
}

/**
 * The profile set-up's weight loss plan. SetupUtils reaches the app's services through the
 * application's component, so this runs under the app's application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApplication::class)
class SetupUtilsTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val component = app.component

    /** WorkManager outlives the application in one JVM; the next app test initializes it anew. */
    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun setUpSavesTheWeightLossPlan() = runBlocking {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The program the user enrolled in yesterday, as the server's data sync hands it over.
        val enrolled = component.clock().zonedDateTime.minusDays(1)
        val started = Timestamp(seconds = enrolled.toEpochSecond())
        val programId = UUID.randomUUID()
        @Suppress("UNCHECKED_CAST")
        (component.programRepo() as SyncedTable2<ProgramProto>).sync(listOf(ProgramDataSyncOperation(
            programId, CrudOperation.UPSERT, enrolled,
            ProgramProto(
                uuid = programId.toString(),
                state = ProgramProto.State.Value.STARTED,
                businessType = BusinessTypeProto.Value.B2C,
                timeStarted = started,
                programEnrollments = listOf(ProgramProto.Enrollment(timeEnrollmentStarted = started)),
            ),
        )))
        withTimeout(10_000) { component.programRepo().latestProgram().first { it != null } }

        // The set-up starts from the app's defaults (read at start by ResourceInitializer).
        AppDefaults.initializeFromResources(app)
        val profile = TemporaryProfile.getInstance().apply {
            heightCm = 170f
            weightKg = 90f
            targetWeightKg = 80f
            weightLossPerWeekKg = 0.5f
        }
        SetupUtils.saveProfileAndWeightlossGoal(app, profile)

        assertEquals(170f, component.userProfileTable().latestProfile!!.heightInCm, 0.001f)
        // The set-up's weight is the first weigh-in, the one the weigh-in screen starts from.
        assertEquals(90f, WeighInUtils.getLatestUserWeightOrDefault(app), 0.001f)
        val goal = withTimeout(10_000) { component.weightLossGoalService().weightLossLatest().first { it != null } }!!
        assertEquals(90.0, goal.initial[Mass.Kilograms], 0.001)
        assertEquals(80.0, goal.target[Mass.Kilograms], 0.001)
        assertEquals(0.5, goal.weeklyProgress[Mass.Kilograms], 0.001)
        // 10 kg at 0.5 kg a week: 20 weeks from the enrollment.
        val targetDate = withTimeout(10_000) { component.weightLossGoalService().initialTargetDate().first { it != null } }!!
        assertEquals(enrolled.toLocalDate().plusDays(140), targetDate.value)
    }
}
