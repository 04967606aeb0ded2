package com.solveren.bodyscan.di

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.UI
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.get
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.weightlogging.WeightLoggingComponent
import java.io.File
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.appserver.AppServer
import tech.ralmevan.prismsdk.capture.recording.packaging.ZipUtil

/**
 * The body scans' history through the app's body-scan repository as its component builds it, for a
 * user logged in through the account flow who has weighed in, against the app's server stood in for
 * (see AppStart), which hands the app the body-scan upload server's address: a scan started and
 * uploaded is listed with the metrics measured on it, and is gone from the list once deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@LazyApplication(LazyLoad.ON)
class BodyScanHistoryTest {
    private val server = AppServer.start(0)

    @After
    fun tearDown() {
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        server.close()
    }

    @Test
    fun aScanUploadedIsListedWithItsMetricsUntilDeleted() = runBlocking {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val weighIns = (app as ApplicationWithComponent<*>).component as WeightLoggingComponent.Dependencies
        weighIns.weightLoggingRepo().add(LocalDate.now(), Measurement(80.0, Mass.Kilograms))
        // Built as Application.bodyScanComponent() builds it; its registry outlives the test's application in this JVM.
        val repo = DaggerBodyScanComponent.builder().dependencies(app.component as BodyScanComponent.Dependencies).build().bodyScanRepo()

        val url = repo.initializeBodyScan(null).getOrThrow()
        val upload = withTimeout(30_000) { repo.uploadBodyScanCapture(url, capture()).first { it.isComplete || it.error != null } }
        assertEquals(null, upload.error)

        // The last bytes sent complete the upload's progress before the upload server has answered: the list follows.
        val scan = withTimeout(30_000) {
            var scans = repo.getHealthReportSummaryList(10, onlySuccessful = true).getOrThrow().scans
            while (scans.isEmpty()) {
                delay(100)
                scans = repo.getHealthReportSummaryList(10, onlySuccessful = true).getOrThrow().scans
            }
            scans.single()
        }
        assertEquals(BodyScanStatus.ReportReady, scan.status)
        assertEquals(80.0, scan.weight!![Mass.Kilograms], 0.01)
        // The hips a tenth of the standing height apart give a waist half the height; fat and lean mass make up the weight.
        assertEquals(0.5, scan.waistToHeightRatioMetric!!.measurement[PartOfWhole.Decimal], 0.01)
        assertEquals(80.0, scan.fatMassMetric!!.measurement[Mass.Kilograms] + scan.leanMassMetric!!.measurement[Mass.Kilograms], 0.05)

        assertTrue(repo.deleteScan(scan.scanUuid))
        assertEquals(emptyList<Any>(), repo.getBodyScans(10).getOrThrow().scans)
    }

    /** A capture as the Prism recorder leaves one: two frames whose pose shows the hips 100 apart on a body 1000 tall. */
    private fun capture(): File {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "recording_test").apply { mkdirs() }
        val joints = listOf("NOSE" to (500 to 100), "LEFT_HIP" to (550 to 600), "RIGHT_HIP" to (450 to 600),
            "LEFT_ANKLE" to (540 to 1100), "RIGHT_ANKLE" to (460 to 1100))
            .joinToString(",") { (name, at) -> """{"name":"$name","x":${at.first},"y":${at.second},"z":-1,"confidence":0.9}""" }
        File(dir, "pose_metadata.json").writeText((1..2).joinToString(",", "[", "]") {
            """{"filename":"frame_00000$it.jpeg","poses":[{"poseId":0,"jointMetadata":[$joints]}]}"""
        })
        File(dir, "camera.json").writeText("{}")
        for (i in 1..2) File(dir, "frame_00000$i.jpeg").writeBytes(ByteArray(1024) { i.toByte() })
        return File(app.filesDir, "recording_test.zip").also { ZipUtil.zip(dir.listFiles()!!.toList(), it.path) }
    }

    private fun logIn() {
        val info = EmailAuthInfo(Email("scan@example.com"), Password("secret12"))
        server.holdAccount(info.email.value, info.credentials.value)
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        val flow = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup().get()
        for ((event, reached) in listOf<Pair<ActionEvent?, (Any) -> Boolean>>(
            AccountActionEvent.LoginSelected to { it is UI.LoginOptionsUI },
            AccountFlowActionEvent.EmailLoginSelected to { it is UI.EmailLoginUI },
            AccountFlowActionEvent.LoginEmailPasswordEntered(info) to { it is UI.OnboardingUserUI },
            // The onboarding restores the account's data, then the flow moves on.
            null to { it !is UI.OnboardingUserUI },
        )) {
            event?.let(flow::consume)
            val end = System.currentTimeMillis() + 30_000
            while (!reached(ViewModelProvider(flow)[AccountFlowViewModel::class.java].state.value)) {
                check(System.currentTimeMillis() < end) { "the account flow did not reach its step after ${event?.javaClass?.simpleName}" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
        }
    }
}
