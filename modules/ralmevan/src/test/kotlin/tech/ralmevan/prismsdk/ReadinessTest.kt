/*
 * Checks the readiness rules directly, without any UI. Joints from Scene.standingPerson become
 * frames through frameOf and go to validatePositionReadiness and validatePoseReadiness. Pose
 * problems are mapped through detectionFeedback. LevelReadinessDistributor is fed Robolectric
 * shadow sensor events. Each test varies one input, such as a joint position, a missing joint or a
 * gravity vector, and asserts the single result that follows.
 */
package tech.ralmevan.prismsdk

import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import standin.camera.FrontCamera
import tech.ralmevan.prismsdk.capture.frame.Frame
import tech.ralmevan.prismsdk.capture.frame.Landmark
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.level.Level
import tech.ralmevan.prismsdk.capture.readiness.level.LevelReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseProblem
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseResult
import tech.ralmevan.prismsdk.capture.readiness.pose.detectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.pose.validatePoseReadiness
import tech.ralmevan.prismsdk.capture.readiness.position.PositioningProblem
import tech.ralmevan.prismsdk.capture.readiness.position.PositioningResult
import tech.ralmevan.prismsdk.capture.readiness.position.validatePositionReadiness

/** The level, position and pose rules that decide when the assistants let a person go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScanApplication::class)
class ReadinessTest {
    /** A frame as the analyzer makes it: the sensor-oriented picture, joints in upright pixels. */
    private fun frameOf(joints: List<FrontCamera.Joint>) = Frame(
        Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888),
        joints.map { Landmark(PointF(it.x, it.y), it.type, 720, 1280, it.likelihood) },
    )

    /**
     * A centred, whole person is the only case expected to come out Approved.
     */
    @Test
    fun positionIsApprovedOnlyForAWholeCentredPerson() {
        assertEquals(PositioningResult.Approved, validatePositionReadiness(frameOf(Scene.standingPerson())).result)
        // Only the hips move: -60 puts them at x 260 and 340 instead of 320 and 400, and +60 puts
        // them at 380 and 460.
        assertEquals(
            PositioningResult.Failed(PositioningProblem.TOO_FAR_LEFT),
            validatePositionReadiness(frameOf(Scene.standingPerson(shiftX = -60f))).result,
        )
        assertEquals(
            PositioningResult.Failed(PositioningProblem.TOO_FAR_RIGHT),
            validatePositionReadiness(frameOf(Scene.standingPerson(shiftX = 60f))).result,
        )
        // Dropping joint type 15, one of the wrists, yields IncompleteData rather than a Failed
        // problem.
        assertEquals(PositioningResult.IncompleteData, validatePositionReadiness(frameOf(Scene.standingPerson(without = setOf(15)))).result)
        // No joints at all is reported as EmptyFrame, which is kept apart from IncompleteData.
        assertEquals(PositioningResult.EmptyFrame, validatePositionReadiness(frameOf(emptyList())).result)
    }

    @Test
    fun positionTellsACameraThatSeesTheHipsTooHighOrTooLow() {
        // Shifts every joint vertically by dy, in image pixels where y grows downward, keeping
        // each joint's likelihood.
        fun movedBy(dy: Float) = Scene.standingPerson().map { FrontCamera.Joint(it.type, it.x, it.y + dy, it.likelihood) }
        // At -250 the hips rise from y 640 to 390, which reads as CAMERA_TOO_LOW. At +200 they
        // drop to y 840, which reads as CAMERA_TOO_HIGH.
        assertEquals(PositioningResult.Failed(PositioningProblem.CAMERA_TOO_LOW), validatePositionReadiness(frameOf(movedBy(-250f))).result)
        assertEquals(PositioningResult.Failed(PositioningProblem.CAMERA_TOO_HIGH), validatePositionReadiness(frameOf(movedBy(200f))).result)
    }

    @Test
    fun poseNamesTheArmThatIsRaised() {
        val standing = validatePoseReadiness(frameOf(Scene.standingPerson())).result
        // Moves joint 16, a wrist, from (500, 620) to (520, 200). That is above its shoulder at y
        // 384, since a smaller y is higher in the picture.
        val rightWristUp = Scene.standingPerson().map { if (it.type == 16) FrontCamera.Joint(16, 520f, 200f, it.likelihood) else it }
        val raised = validatePoseReadiness(frameOf(rightWristUp)).result
        assertEquals(PoseResult.Approved, standing)
        // Checked with `in` because the failure is a collection that may name other problems as
        // well.
        assertEquals(true, raised is PoseResult.Failed && PoseProblem.RIGHT_ARM_RAISED in raised.failure)
    }

    @Test
    fun feetNotPerpendicularToTheBodyAreABadLegPose() {
        assertEquals(
            DetectionFeedback.Failed(DetectionFailure.BAD_LEG_POSE),
            listOf(PoseProblem.FEET_NOT_PERPENDICULAR).detectionFeedback,
        )
    }

    @Test
    fun levelTellsAPhoneWithoutAGravitySensorThatItLeansBack() {
        // Only an accelerometer and a magnetometer are registered, so the distributor finds no
        // gravity sensor.
        val sensors = shadowOf(Scene.context.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        // Built after the sensors are added, so it can find them when it starts listening.
        val distributor = LevelReadinessDistributor(Scene.context)
        distributor.startListening()

        // Upright, leaning back about 20 degrees.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(0f, 20f, -40f)).build())
        repeat(10) {
            // The gravity vector (0, 9.2, -3.4) has a magnitude of about 9.81, and atan(3.4 / 9.2)
            // comes to about 20.3 degrees away from upright.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 9.2f, -3.4f)).build())
        }
        // Runs whatever the listener posted to the main looper before the level is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Level.BACKWARDS, distributor.level.value)
    }
}
