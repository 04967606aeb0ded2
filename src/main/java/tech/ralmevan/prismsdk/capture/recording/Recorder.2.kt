package tech.ralmevan.prismsdk.capture.recording

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import tech.ralmevan.prismsdk.ui.readiness.camera.captureResolution

/**
 * Returns the first camera reporting a front-facing lens, or null when none does.
 */
internal fun getFrontFacingCameraId(cManager: CameraManager): String? {
    for (cameraId in cManager.cameraIdList) {
        val characteristics = cManager.getCameraCharacteristics(cameraId)
        val cOrientation = characteristics.get(CameraCharacteristics.LENS_FACING)
        if (cOrientation == CameraCharacteristics.LENS_FACING_FRONT) return cameraId
    }
    return null
}
fun isPhoneCompatible(camCharacteristics: CameraCharacteristics): Boolean {
    val preCorrectionRect =
        camCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE)
    val intrinsicCalibration = camCharacteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION)
    val availableFocalLengths =
        camCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
    val sensorPhysicalSize = camCharacteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)

    // Without the pre-correction array the pixel scale can't be derived, so the device counts as
    // incompatible.
    if (preCorrectionRect == null) {
        return false
    }
    Log.i("isPhoneCompatible", "SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE: $preCorrectionRect")

    // Prefer intrinsic calibration when available
    if (intrinsicCalibration != null) {
        // F_x = (resolution_x_px / sensor_x_size) × focal_length
        // F_y = (resolution_y_px / sensor_y_size) × focal_length
        val focalLengthMultiplier = captureResolution.height / preCorrectionRect.width().toFloat()
        val f_x = intrinsicCalibration[1] * focalLengthMultiplier // Focal length in pixels
        val f_y = intrinsicCalibration[0] * focalLengthMultiplier // Focal length in pixels
        // Both axes must lie within 700 to 1250 px inclusive; an out-of-range calibration returns
        // false without trying the fallback below.
        val isValidRangeX = f_x in 700f..1250f
        val isValidRangeY = f_y in 700f..1250f
        if (isValidRangeX && isValidRangeY) {
            Log.i("isPhoneCompatible", "LENS_INTRINSIC_CALIBRATION F_X: ${intrinsicCalibration[1]}")
            Log.i("isPhoneCompatible", "LENS_INTRINSIC_CALIBRATION F_Y: ${intrinsicCalibration[0]}")
            return true
        }
    }
    // focalLength_px = (focalLength_mm / sensor_width_mm) * capture_height_px
    else if (availableFocalLengths != null && sensorPhysicalSize != null) {
        // Only the first listed focal length is used; e.g. 4.0 mm / 5.6 mm × 1080 ≈ 771 px.
        val focalLength =
            availableFocalLengths[0] / sensorPhysicalSize.width * captureResolution.height
        val isValidRange = focalLength in 700f..1250f
        if (isValidRange) {
            Log.i("isPhoneCompatible", "LENS_INFO_AVAILABLE_FOCAL_LENGTHS: ${availableFocalLengths[0]}")
            Log.i("isPhoneCompatible", "SENSOR_INFO_PHYSICAL_SIZE: $sensorPhysicalSize")
            return true
        }
    }
    return false
}
