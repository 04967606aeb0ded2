package tech.ralmevan.prismsdk.capture.motion

/**
 * A structure containing all the data from the motion sensors of the device.
 */
class DeviceMotion(
  val gravity: Gravity,
  private val acceleration: Acceleration,
  private val orientation: Orientation,
  private val magneticField: MagneticField
)
