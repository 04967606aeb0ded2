/*
 * Tests the capture side of a Prism session under Robolectric. Scene installs a front camera and
 * shows a standing person's landmarks, which drive the session from IDLE to VOLUME. Four continue_
 * calls then reach RECORDING, and the session turns FINISHED once the Recorder has zipped its
 * frame_ pictures with pose_metadata.json and camera.json. Tests wait with Scene.waitUntil and
 * check files under the activity's filesDir. The third test builds its own Recorder and runs its
 * packing work by hand, which controls when a stopped recording is zipped.
 */
package tech.ralmevan.prismsdk

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.activity.ComponentActivity
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import tech.ralmevan.prismsdk.capture.CaptureSession
import tech.ralmevan.prismsdk.capture.frame.Frame
import tech.ralmevan.prismsdk.capture.frame.Landmark
import tech.ralmevan.prismsdk.capture.readiness.position.PositioningResult
import tech.ralmevan.prismsdk.capture.recording.Recorder
import tech.ralmevan.prismsdk.ui.session.PrismSessionState

@RunWith(RobolectricTestRunner::class)
@Config(application = ScanApplication::class)
class PrismSessionCaptureTest {
    private lateinit var screen: ActivityController<ComponentActivity>
    private lateinit var activity: ComponentActivity
    private lateinit var captureSession: CaptureSession

    @Before
    fun setUp() {
        // The front camera has to exist before the activity and capture session are made.
        Scene.installFrontCamera()
        screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = screen.get()
        captureSession = CaptureSession(activity)
        // The camera runs once its preview is shown, as the session screen does.
        captureSession.frameDistributor.cameraController.previewView(activity, activity)
    }

    @After
    fun tearDown() {
        // The activity is taken through pause, stop and destroy, so the camera tied to its
        // lifecycle is shut down between tests.
        screen.pause().stop().destroy()
    }

    @Test
    fun aSessionGoesFromFramesGivenToTheCameraThroughRecordingToItsFinishedScan() {
        val session = Scene.prismSession(activity, captureSession)
        val positioning = CopyOnWriteArrayList<PositioningResult>()
        // Subscribed before the frame is shown: the readiness flow keeps no replay.
        val watcher = CoroutineScope(Dispatchers.Default).launch(start = CoroutineStart.UNDISPATCHED) {
            captureSession.positionReadinessDistributor.readiness.collect { positioning += it.result }
        }
        session.start()
        assertEquals(PrismSessionState.IDLE, session.currentState.value.value)

        assertTrue(Scene.show(captureSession, Scene.standingPerson()))
        Scene.waitUntil(what = "the first frame to start the session") {
            session.currentState.value.value == PrismSessionState.VOLUME
        }
        Scene.waitUntil(what = "position readiness") {
            PositioningResult.Approved in positioning
        }
        // The collector would otherwise keep running on Dispatchers.Default after the test.
        watcher.cancel()
        // From VOLUME, four continue_ calls are expected to reach RECORDING.
        repeat(4) { session.continue_() }
        assertEquals(PrismSessionState.RECORDING, session.currentState.value.value)

        captureSession.recorder.startRecording(activity)
        repeat(3) { i ->
            Scene.show(captureSession, Scene.standingPerson())
            Scene.waitUntil(what = "frame ${i + 1} recorded") {
                // Each frame shown while recording must add exactly one frame_ file, so the count
                // after frame i is i + 1.
                activity.filesDir.walk().count { it.name.startsWith("frame_") } == i + 1
            }
        }
        // The recorder notes a frame's joints just after writing its picture.
        Thread.sleep(300)
        captureSession.recorder.stopRecording(activity)

        Scene.waitUntil(what = "the finished scan") { session.currentState.value.value == PrismSessionState.FINISHED }
        // The finished recording is the zip file checked below.
        val scan = captureSession.recorder.recording.value!!
        ZipFile(scan).use { zip ->
            val names = zip.entries().toList().map { it.name }.toSet()
            // Frames are numbered from 1 with six digits; the zip holds only the three pictures
            // and the two JSON files.
            assertEquals(setOf("frame_000001.jpeg", "frame_000002.jpeg", "frame_000003.jpeg", "pose_metadata.json", "camera.json"), names)
            val poses = zip.getInputStream(zip.getEntry("pose_metadata.json")).reader().readText()
            // The nose, limbs and hips the camera saw, with the neck and pelvis made from them.
            for (joint in listOf("NOSE", "LEFT_WRIST", "RIGHT_ANKLE", "NECK", "PELVIS")) assertTrue(joint, poses.contains("\"$joint\""))
            // A landmark the camera gave but the poses do not use must not be written.
            assertFalse(poses.contains("LEFT_EAR"))
        }
    }

    @Test
    fun aCancelledCaptureDropsItsFramesAndEndsIdleWithNoScan() {
        val session = Scene.prismSession(activity, captureSession)
        session.start()
        Scene.show(captureSession, Scene.standingPerson())
        Scene.waitUntil(what = "the session to start") { session.currentState.value.value == PrismSessionState.VOLUME }
        repeat(4) { session.continue_() }
        captureSession.recorder.startRecording(activity)
        Scene.show(captureSession, Scene.standingPerson())
        Scene.waitUntil(what = "a recorded frame") { activity.filesDir.walk().any { it.name.startsWith("frame_") } }

        // Cancelling must at once return the session to IDLE, without a recording_ folder.
        session.cancel()

        assertEquals(PrismSessionState.IDLE, session.currentState.value.value)
        assertFalse(activity.filesDir.walk().any { it.name.startsWith("recording_") })
        Scene.show(captureSession, Scene.standingPerson())
        // A frame shown after cancel is given time to arrive; it must not be recorded or produce a
        // scan.
        Thread.sleep(200)
        assertNull(captureSession.recorder.recording.value)
        assertFalse(activity.filesDir.walk().any { it.name.startsWith("frame_") })
    }

    @Test
    fun aRecordingStartedWhileTheLastIsStillPackedLeavesBothWhole() {
        // The recorder packs its scans only when the test runs the queued work.
        val packing = ConcurrentLinkedQueue<Runnable>()
        // Work the recorder sends to its dispatcher lands in this queue and only runs when pack is
        // called.
        val recorder = Recorder(activity, captureSession.frameDistributor, Executor { packing += it }.asCoroutineDispatcher())
        // Keeps polling until the queue is empty, so work queued by other queued work runs too.
        fun pack() { while (packing.isNotEmpty()) packing.poll()!!.run() }
        // Runs anything the recorder queued while it was being built.
        pack()
        val frame = Frame(
            Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888),
            Scene.standingPerson().map { Landmark(PointF(it.x, it.y), it.type, 720, 1280, it.likelihood) },
        )

        recorder.startRecording(activity)
        repeat(2) { recorder.recordFrame(frame, activity) }
        recorder.stopRecording(activity)
        recorder.startRecording(activity)
        recorder.recordFrame(frame, activity)
        // The first recording is only packed now, after the second has started and taken a frame.
        pack()

        ZipFile(recorder.recording.value!!).use { zip ->
            val poses = zip.getInputStream(zip.getEntry("pose_metadata.json")).reader().readText()
            // The zip must still hold both of the first recording's frames, even though the second
            // recording started before packing.
            assertTrue("the first recording's poses", poses.contains("frame_000001.jpeg") && poses.contains("frame_000002.jpeg"))
        }
        // Only the new recording's folder is left, with its one picture.
        val folders = activity.filesDir.listFiles()!!.filter { it.isDirectory && it.name.startsWith("recording_") }
        // Exactly one recording_ folder must be left, and its single picture is numbered 1 again.
        assertEquals(listOf(listOf("frame_000001.jpeg")), folders.map { folder -> folder.list()!!.toList() })
    }
}
