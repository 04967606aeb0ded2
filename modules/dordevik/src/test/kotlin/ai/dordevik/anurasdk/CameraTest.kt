/*
 * Checks which cameras CameraEnumerator accepts and how CameraController opens, starts and
 * recovers from errors. Cameras exist only once addCamera registers them with Robolectric's shadow
 * CameraManager. Controller work runs on the main looper, so tests idle it before checking the
 * device, session and frame-rate range. The retry test calls CameraDeviceCallback.onError by hand
 * and watches the range drop to the next one and then to none.
 */
package ai.dordevik.anurasdk

import ai.dordevik.anurasdk.camera.CameraInfo
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.output.camera.CameraController
import ai.dordevik.anurasdk.output.camera.CameraDeviceCallback
import ai.dordevik.anurasdk.output.camera.CameraEnumerator
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.Surface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The camera input: which cameras qualify, opening one, and recovering from a camera error. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Both flags are set at once, so a camera must pass the legacy check and the frame-rate check.
     * A test passes a single flag to apply only one check.
     */
    private val checks = CameraInfo.CAMERA_CHECK_LEGACY_FLAG or CameraInfo.CAMERA_CHECK_FPS_FLAG

    /**
     * Registers a front camera with the shadow CameraManager. The spread copies the vararg ranges
     * into the array that CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES holds.
     */
    private fun addCamera(id: String, level: Int, vararg fpsRanges: Range<Int>) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level)
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(*fpsRanges))
        shadowOf(cameraManager).addCamera(id, characteristics)
    }

    @Test
    fun noCameraIsSupportedAndNoneOpens() {
        val enumerator = CameraEnumerator(context)
        assertTrue(enumerator.getAnuraSupportedCameras(checks).isEmpty())
        assertFalse(enumerator.checkAnuraSupportedCamera("0", checks))
        val controller = CameraController(context, Handler(Looper.getMainLooper()))
        // Opening an id that no camera has returns ERROR, and start after that failed open returns
        // ERROR too.
        assertEquals(AnuraError.Core.ERROR, controller.open("0", Surface(SurfaceTexture(0))))
        assertEquals(AnuraError.Core.ERROR, controller.start())
    }

    @Test
    fun legacyOrSlowCamerasAreLeftOut() {
        // Camera 1 is rejected for its LEGACY level, and camera 2 because its ranges top out at
        // 24. Camera 2 still passes when only the legacy flag is given.
        addCamera("0", CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, Range(15, 30), Range(30, 30))
        addCamera("1", CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, Range(30, 30))
        addCamera("2", CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, Range(15, 24))
        val enumerator = CameraEnumerator(context)
        val supported = enumerator.getAnuraSupportedCameras(checks).map { (it as CameraInfo).cameraId }
        assertEquals(listOf("0"), supported)
        assertTrue(enumerator.checkAnuraSupportedCamera("0", checks))
        assertFalse(enumerator.checkAnuraSupportedCamera("1", checks))
        assertFalse(enumerator.checkAnuraSupportedCamera("2", checks))
        assertTrue(enumerator.checkAnuraSupportedCamera("2", CameraInfo.CAMERA_CHECK_LEGACY_FLAG))
        // The facing read back comes from the LENS_FACING that addCamera sets on every camera.
        assertEquals(CameraInfo.CameraFacing.FACING_FRONT, (enumerator.cameraInfos[0] as CameraInfo).cameraFacing)
    }

    @Test
    fun cameraOpensAndStartsItsSession() {
        addCamera("0", CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, Range(15, 30), Range(30, 30))
        val controller = CameraController(context, Handler(Looper.getMainLooper()))
        assertEquals(AnuraError.Core.OK, controller.open("0", Surface(SurfaceTexture(0))))
        // Started while still opening: the session follows the opening.
        assertEquals(AnuraError.Core.OK, controller.start())
        // Idling the main looper runs the posted camera callbacks, after which the device and
        // session must exist.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.cameraDevice)
        assertNotNull(controller.captureSession)
        // Of the two ranges offered, the first attempt uses (30, 30).
        assertEquals(Range(30, 30), controller.fpsRange)
    }

    @Test
    fun cameraErrorRetriesAtTheNextFrameRateThenGivesUp() {
        addCamera("0", CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, Range(15, 30), Range(30, 30))
        val controller = CameraController(context, Handler(Looper.getMainLooper()))
        controller.open("0", Surface(SurfaceTexture(0)))
        controller.start()
        shadowOf(Looper.getMainLooper()).idle()
        // The callback is built directly on the controller, so an error can be injected without
        // the camera framework.
        val callback = CameraDeviceCallback(controller)

        callback.onError(controller.cameraDevice, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
        shadowOf(Looper.getMainLooper()).idle()
        // After the first error the controller reopens at the other offered range, (15, 30), with
        // a device and a session present again.
        assertEquals(Range(15, 30), controller.fpsRange)
        assertNotNull(controller.cameraDevice)
        assertNotNull(controller.captureSession)

        callback.onError(controller.cameraDevice, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
        shadowOf(Looper.getMainLooper()).idle()
        // A second error leaves no range to try, so the controller gives up and both the range and
        // the device are cleared.
        assertNull(controller.fpsRange)
        assertNull(controller.cameraDevice)
    }
}
