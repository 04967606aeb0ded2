package tech.ralmevan.prismsdk

import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.camera.view.CameraController
import androidx.lifecycle.LifecycleOwner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import standin.camera.FrontCamera
import tech.ralmevan.prismsdk.capture.CaptureSession
import tech.ralmevan.prismsdk.ui.audio.AudioPlayerInterface
import tech.ralmevan.prismsdk.ui.audio.SpeechSynthesizerInterface
import tech.ralmevan.prismsdk.ui.session.PrismSession

/** What the tests set up around the SDK: a phone's front camera and a person standing before it. */
object Scene {
    val context get() = RuntimeEnvironment.getApplication()

    /** A front camera whose calibration the SDK accepts (fx 3000 px on a 4000 px wide sensor). */
    fun installFrontCamera(compatible: Boolean = true) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        if (compatible) {
            shadow.set(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            shadow.set(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION, floatArrayOf(3000f, 3000f, 2000f, 1500f, 0f))
        }
        val cameraManager = context.getSystemService(CameraManager::class.java)
        shadowOf(cameraManager).addCamera("1", characteristics)
    }

    /**
     * A person standing centred, whole, in the upright 720x1280 picture: ML Kit landmark types at pixel positions.
     * [shiftX] moves the hips sideways.
     */
    fun standingPerson(shiftX: Float = 0f, without: Set<Int> = emptySet()): List<FrontCamera.Joint> = listOf(
        0 to (360f to 256f),              // nose
        7 to (340f to 260f), 8 to (380f to 260f),   // ears
        11 to (300f to 384f), 12 to (420f to 384f), // shoulders
        13 to (250f to 500f), 14 to (470f to 500f), // elbows
        15 to (220f to 620f), 16 to (500f to 620f), // wrists
        23 to (320f + shiftX to 640f), 24 to (400f + shiftX to 640f), // hips
        25 to (290f to 858f), 26 to (430f to 858f), // knees
        27 to (250f to 1088f), 28 to (470f to 1088f), // ankles
    ).filter { it.first !in without }.map { (type, at) -> FrontCamera.Joint(type, at.first, at.second, 0.99f) }

    /** Shows the camera of [session] one new picture (sensor-oriented 1280x720, rotated 270) with the joints. */
    fun show(session: CaptureSession, joints: List<FrontCamera.Joint>): Boolean =
        FrontCamera.show(controllerOf(session), Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888), joints, 270)

    fun controllerOf(session: CaptureSession): CameraController =
        FrontCamera.controllerIn(session.frameDistributor.cameraController)

    /** A session as the app builds one, with silent sound and speech. */
    fun prismSession(owner: LifecycleOwner, captureSession: CaptureSession, spoken: MutableList<String> = mutableListOf()) =
        PrismSession(
            context, owner, captureSession,
            audioPlayer = object : AudioPlayerInterface {},
            speechSynthesizer = object : SpeechSynthesizerInterface {
                override fun enableSpeech(value: Boolean) {}
                override fun speak(text: String) { spoken += text }
            },
        )

    /** Runs the main looper until [done] holds, or fails after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 120_000, what: String = "condition", seen: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; seen: ${seen()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
