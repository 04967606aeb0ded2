/*
 * Listens to the magnetometer, accelerometer and gravity sensors and publishes fused readings as
 * DeviceMotion values through a StateFlow. Each sensor event updates shared buffers under a lock,
 * then convertData builds a rotation matrix from gravity and smoothed magnetic data and converts
 * azimuth, pitch and roll to degrees. Nothing arrives until startListening is called, and
 * stopListening releases every registration. motionData stays null until a rotation matrix can
 * first be computed.
 */
package tech.ralmevan.prismsdk.capture.motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Suppress("UnnecessaryAbstractClass")
internal class MotionManager(context: Context) : SensorEventListener {
  private var sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
  private var magnetometerSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
  private var accelerometerSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
  private var gravitySensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_GRAVITY)

  private val rotationMatrixR = FloatArray(9)
  private val accelerationData = FloatArray(3)
  private val gravityData = FloatArray(3)
  private val geomagneticData = FloatArray(3)

  private var orientationData = FloatArray(3)

  /**
   * This is the smoothing weight, so each new reading contributes 4%; for example, a prior value
   * of 0 and a new reading of 10 give 0.4.
   */
  private val alpha: Float = 0.96.toFloat()

  private val _motionData: MutableStateFlow<DeviceMotion?> = MutableStateFlow(null)
  val motionData: StateFlow<DeviceMotion?> = _motionData.asStateFlow()

  /**
   * Registers this listener for all three sensors at the normal rate, and every resulting event is
   * handled in onSensorChanged.
   */
  fun startListening() {
    sensorManager?.registerListener(
      this,
      magnetometerSensor,
      SensorManager.SENSOR_DELAY_NORMAL
    )
    sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL)
    sensorManager?.registerListener(
      this,
      gravitySensor,
      SensorManager.SENSOR_DELAY_NORMAL
    )
  }

  /**
   * The buffers keep their last values, so a later start resumes the filters from where they
   * stopped.
   */
  fun stopListening() {
    sensorManager?.let {
      it.unregisterListener(this)
    }
  }

  private fun convertData() {
    // getRotationMatrix returns false when the gravity and magnetic vectors cannot define a
    // rotation, and nothing is published in that case.
    if (SensorManager.getRotationMatrix(
        rotationMatrixR, null, gravityData, geomagneticData
      )
    ) {
      @Suppress("UNUSED_VALUE")
      orientationData = SensorManager.getOrientation(rotationMatrixR, orientationData)

      setMotionData(
        DeviceMotion(
          Gravity(gravityData[0], gravityData[1], gravityData[2]),
          Acceleration(accelerationData[0], accelerationData[1], accelerationData[2]),
          Orientation(
            Math.toDegrees(orientationData[0].toDouble()).toFloat(),
            Math.toDegrees(orientationData[1].toDouble()).toFloat(),
            Math.toDegrees(orientationData[2].toDouble()).toFloat()
          ),
          MagneticField(geomagneticData[0], geomagneticData[1], geomagneticData[2])
        )
      )
    }
  }

  override fun onSensorChanged(event: SensorEvent?) {
    // The lock keeps buffer writes from one event and the read in convertData from interleaving
    // with another event.
    synchronized(this) {
      event?.let {
        when (it.sensor.type) {
          Sensor.TYPE_ACCELEROMETER -> {
            accelerationData[0] = it.values[0]
            accelerationData[1] = it.values[1]
            accelerationData[2] = it.values[2]

            // Gravity is estimated from the accelerometer by smoothing only when there is no
            // gravity sensor; otherwise TYPE_GRAVITY events overwrite it directly.
            if (gravitySensor == null) {
              // Isolate the force of gravity with the low-pass filter.
              gravityData[0] = alpha * gravityData[0] + (1 - alpha) * it.values[0]
              gravityData[1] = alpha * gravityData[1] + (1 - alpha) * it.values[1]
              gravityData[2] = alpha * gravityData[2] + (1 - alpha) * it.values[2]
            }
          }
          Sensor.TYPE_GRAVITY -> {
            gravityData[0] = it.values[0]
            gravityData[1] = it.values[1]
            gravityData[2] = it.values[2]
          }
          Sensor.TYPE_MAGNETIC_FIELD -> {
            geomagneticData[0] = alpha * geomagneticData[0] + (1 - alpha) * it.values[0]
            geomagneticData[1] = alpha * geomagneticData[1] + (1 - alpha) * it.values[1]
            geomagneticData[2] = alpha * geomagneticData[2] + (1 - alpha) * it.values[2]
          }
        }

        // This runs after every event of any type, so each single sensor update can publish a new
        // DeviceMotion.
        convertData()
      }
    }
  }

  /**
   * Accuracy changes are ignored, and readings are used as they arrive.
   */
  override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
  }

  internal fun setMotionData(motionData: DeviceMotion) {
    // DeviceMotion defines no equals, so each new instance differs from the current value and is
    // always emitted.
    _motionData.update { motionData }
  }
}
