/*
 * Drives the whole session screen under Robolectric, from the first camera frame to the end of the
 * scan. Each test installs a front camera, opens a ComponentActivity that hosts PrismSessionView,
 * and feeds it frames of a standing person through Scene. It then reads what is rendered through
 * Screen. The state is advanced with continue_ and checked twice: at once in
 * PrismSession.currentState, and on screen after recomposition. The `screen` field carries the
 * activity controller from openScreen to closeScreen, which tears the activity down after every
 * test.
 */
package tech.ralmevan.prismsdk

import android.Manifest
import android.content.Context
import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.camera.core.ExperimentalGetImage
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tech.ralmevan.prismsdk.capture.CaptureSession
import tech.ralmevan.prismsdk.ui.readiness.pose.PoseAssistant
import tech.ralmevan.prismsdk.ui.readiness.position.PositionAssistant
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionState
import tech.ralmevan.prismsdk.ui.session.PrismSessionView

@ExperimentalGetImage
@RunWith(RobolectricTestRunner::class)
@Config(application = ScanApplication::class)
class PrismSessionViewTest {
    /**
     * Set only by the onDismiss lambda given to PrismSessionView in openScreen. JUnit builds a new
     * test instance for each test method, so it starts false every time.
     */
    private var dismissed = false
    /**
     * The controller of the activity the current test opened. It stays null when a test opens
     * none, and then the `?.` chain in closeScreen does nothing.
     */
    private var screen: ActivityController<ComponentActivity>? = null

    @After
    fun closeScreen() {
        // Runs the lifecycle down in the order Android uses: pause, then stop, then destroy.
        screen?.pause()?.stop()?.destroy()
        // Runs whatever the destruction posted to the main looper, so none of it leaks into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the session together with its capture session, so a test can push frames to the
     * camera. With compatible = false the camera lacks the calibration keys.
     */
    private fun openScreen(cameraGranted: Boolean = true, compatible: Boolean = true): Pair<PrismSession, CaptureSession> {
        Scene.installFrontCamera(compatible)
        // When this is skipped, the camera permission stays denied; the permission test relies on
        // that.
        if (cameraGranted) shadowOf(Scene.context).grantPermissions(Manifest.permission.CAMERA)
        val audio = Scene.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Puts music volume at its maximum before the session starts.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        // setup() takes the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val captureSession = CaptureSession(activity)
        val session = Scene.prismSession(activity, captureSession)
        // The session gets Scene's silent audio player and speech synthesizer.
        activity.setContent { PrismSessionView(session, onDismiss = { dismissed = true }) }
        return session to captureSession
    }

    /**
     * Polls through Scene.waitUntil with its 120 s default limit. A timeout message lists every
     * text then on screen. Without a camera, no frames are pushed while waiting.
     */
    private fun waitForText(text: String, camera: CaptureSession? = null) =
        Scene.waitUntil(what = "\"$text\" on screen", seen = { Screen.texts() }) {
            // The assistants start from the readiness of the frames the camera keeps giving.
            camera?.let { Scene.show(it, Scene.standingPerson()) }
            // Checked only after this round's frame has been shown.
            text in Screen.texts()
        }

    @Test
    fun theScreenShowsEachStepOfTheSessionInTurn() {
        val (session, captureSession) = openScreen()
        // Repeats until Scene.show returns true for a frame.
        Scene.waitUntil(what = "the camera preview") { Scene.show(captureSession, Scene.standingPerson()) }
        // Volume is already up, so the session goes straight on to levelling.
        waitForText("Level your phone", captureSession)
        // The session must already be in LEVELING before any continue_ is called.
        assertEquals(PrismSessionState.LEVELING, session.currentState.value.value)

        // The states that follow LEVELING, in order, each paired with a text that proves its step
        // is drawn.
        val steps = listOf(
            PrismSessionState.POSITIONING to "Get into position",
            PrismSessionState.POSING to "Strike the pose",
            PrismSessionState.RECORDING to "Record your scan",
            PrismSessionState.PROCESSING to "Processing…",
            PrismSessionState.FINISHED to "Continue",
        )
        for ((state, text) in steps) {
            // Each continue_ must advance exactly one state, and it must do so synchronously: the
            // state is asserted before any looper idling, while the text is only awaited
            // afterwards.
            session.continue_()
            assertEquals(state, session.currentState.value.value)
            waitForText(text, captureSession)
        }
        // The FINISHED screen shows this headline next to its Continue button.
        assertTrue("Scan complete" in Screen.texts())
    }

    @Test
    fun closingTheScreenCancelsTheCapture() {
        val (session, captureSession) = openScreen()
        Scene.waitUntil(what = "the camera preview") { Scene.show(captureSession, Scene.standingPerson()) }
        waitForText("Level your phone", captureSession)

        // Clicks the innermost clickable node that holds a node described as "Close button".
        Screen.click("Close button")

        // Closing both returns the session to IDLE and calls onDismiss.
        assertEquals(PrismSessionState.IDLE, session.currentState.value.value)
        assertTrue(dismissed)
    }

    @Test
    fun thePositionAndPoseStepsSayNothingOnceGone() {
        Scene.installFrontCamera()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screen = it }.get()
        val captureSession = CaptureSession(activity)
        // The camera preview is bound here by hand, with the activity passed for both arguments,
        // because no PrismSessionView is composed in this test.
        captureSession.frameDistributor.cameraController.previewView(activity, activity)
        // Collects every text handed to the speech synthesizer, in order.
        val spoken = mutableListOf<String>()
        val session = Scene.prismSession(activity, captureSession, spoken)
        // Compose state, so setting it to false removes both assistants from composition on the
        // next recomposition.
        var shown by mutableStateOf(true)
        activity.setContent {
            if (shown) {
                PositionAssistant(prismSession = session, theme = session.configuration.theme)
                PoseAssistant(prismSession = session, theme = session.configuration.theme)
            }
        }
        // Two spoken texts is the minimum taken as the two first prompts.
        Scene.waitUntil(what = "both steps' first prompts", seen = { spoken }) {
            Scene.show(captureSession, Scene.standingPerson())
            spoken.size >= 2
        }

        // Both steps leave before their checkmarks.
        shown = false
        Scene.waitUntil(what = "the steps gone", seen = { Screen.texts() }) {
            "Get into position" !in Screen.texts() && "Strike the pose" !in Screen.texts()
        }
        // A baseline: anything spoken beyond this count came after the assistants were removed.
        val spokenWhenGone = spoken.size
        // The camera still sees the person, now too far left, past both steps' starting delays.
        repeat(20) {
            // A shift of -60 fails the position check with TOO_FAR_LEFT, as ReadinessTest shows,
            // so an assistant still in composition would have something to say.
            Scene.show(captureSession, Scene.standingPerson(shiftX = -60f))
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }

        // Compares as lists, so a failure prints whatever was spoken after removal.
        assertEquals(emptyList<String>(), spoken.drop(spokenWhenGone))
    }

    @Test
    fun withoutCameraPermissionTheScreenAsksForItAndOffersToClose() {
        // No camera is passed to waitForText, so no frames are pushed while it waits for the
        // message.
        openScreen(cameraGranted = false)
        waitForText("The body scan needs the camera. Allow camera access in Settings.")
        assertTrue("Close" in Screen.texts())
    }

    @Test
    fun onACameraTheScanCannotUseTheScreenSaysTheDeviceIsNotSupported() {
        // The camera is installed without the active array size and the intrinsic calibration.
        openScreen(compatible = false)
        waitForText("Device not supported")
    }
}
