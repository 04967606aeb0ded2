package tech.ralmevan.prismsdk.capture

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tech.ralmevan.prismsdk.capture.frame.CameraControllerWrapper
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor
import tech.ralmevan.prismsdk.capture.readiness.level.LevelReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.validatePoseReadiness
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.validatePositionReadiness
import tech.ralmevan.prismsdk.capture.recording.Recorder
import tech.ralmevan.prismsdk.capture.recording.isPhoneCompatible

/**
 * Creates an instance of capture session, providing access to all relevant controllers.
 */
class CaptureSession(val context: Context): CaptureSessionInterface {
    // Controllers
    override val levelReadinessDistributor = LevelReadinessDistributor(context)
    override val positionReadinessDistributor = PositionReadinessDistributor()
    override val poseReadinessDistributor = PoseReadinessDistributor()
    override val frameDistributor =
        FrameDistributor(context, CameraControllerWrapper(context))
    /**
     * Must stay below frameDistributor: property initializers run in declaration order, so the
     * recorder gets the same instance the validators collect from.
     */
    override val recorder = Recorder(context, frameDistributor)

    // Created lazily on first use and shared by the camera compatibility checks.
    private val cameraManager: CameraManager by lazy {
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Returns the first id in cameraIdList order whose lens faces front, or null when none does or
     * the camera service throws CameraAccessException.
     */
    private fun getFirstFrontFacingCameraId(): String? {
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val cameraCharacteristics =
                    cameraManager.getCameraCharacteristics(cameraId)
                val facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)

                // Return the first front-facing camera
                if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return cameraId
                }
            }
        } catch (_: CameraAccessException) {
        }

        return null
    }

    /**
     * If the current device has a front facing camera and a set of capabilities that are Prism-compatible,
     * return true. Otherwise, return false.
     */
    private fun isCameraCapabilitiesSupported(): Boolean {
        try {
            // No front camera means unsupported, and an access failure here or in
            // getCameraCharacteristics also yields false.
            val cameraId = getFirstFrontFacingCameraId() ?: return false
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            return isPhoneCompatible(characteristics)
        } catch (e: CameraAccessException) {
        }

        return false
    }

    private fun isMlKitSupported(): Boolean {
        // ML Kit support is not checked; it is always reported as supported.
        return true
    }

    /**
     * With isMlKitSupported fixed at true, this reduces to the front camera check.
     */
    fun isSupported(): Boolean {
        return isMlKitSupported() && isCameraCapabilitiesSupported()
    }

    /**
     * Placed after the property declarations so frameDistributor and both readiness distributors
     * exist before the collectors start.
     */
    init {
        positionValidationComposition()
        poseValidationComposition()
    }

    private fun poseValidationComposition() {
        // Whenever the frame distributor emits a frame,
        // it generates a pose readiness and sends it to the pose readiness distributor
        CoroutineScope(Dispatchers.Default).launch {
            frameDistributor.windowedAverageFrame.collect { face ->
                if (face == null) return@collect

                val poseReadiness = validatePoseReadiness(face)
                poseReadinessDistributor.send(poseReadiness)
            }
        }
    }

    private fun positionValidationComposition() {
        // Whenever the frame distributor emits a frame,
        // it generates a position readiness and sends it to the position readiness distributor
        CoroutineScope(Dispatchers.Default).launch {
            frameDistributor.windowedAverageFrame.collect { face ->
                if (face == null) return@collect

                val positionReadiness = validatePositionReadiness(face)
                positionReadinessDistributor.send(positionReadiness)
            }
        }
    }
}
