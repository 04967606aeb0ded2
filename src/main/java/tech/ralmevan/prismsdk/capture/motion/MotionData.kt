package tech.ralmevan.prismsdk.capture.motion

/** Gravity along the device axes, in m/s². */
data class Gravity(val x: Float, val y: Float, val z: Float)

/** Acceleration along the device axes, in m/s². */
data class Acceleration(val x: Float, val y: Float, val z: Float)

/** Azimuth, pitch and roll, in degrees. */
data class Orientation(val azimuth: Float, val pitch: Float, val roll: Float)

/** Geomagnetic field along the device axes, in µT. */
data class MagneticField(val x: Float, val y: Float, val z: Float)
