/*
 * Exposes the device's camera compatibility as LiveData that starts as Unknown and changes only
 * when refresh is called. refresh gets a camera ID from the camera service, reads that camera's
 * characteristics and maps the compatibility check onto Compatible or Incompatible.
 */
package tech.ralmevan.prismsdk.capture.recording

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State model for storing the compatibility status of the user's device.
 */
class DeviceCompatibilityStateModel: ViewModel() {
    // region type definitions
    sealed class State {
        data object Compatible: State()
        data object Incompatible: State()
        data object Unknown: State()
    }
    // endregion

    // region properties
    private val _compatibility = MutableLiveData<State>(State.Unknown)
    val compatibility: LiveData<State> = _compatibility
    // endregion

    // region methods
    fun refresh(context: Context) {
        val cameraManager: CameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        val cameraId = getFrontFacingCameraId(cameraManager)

        // A null ID skips the characteristics check and marks the device Incompatible.
        if (cameraId != null) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            // Setting value directly means refresh must run on the main thread, because LiveData
            // rejects setValue from other threads.
            _compatibility.value = if (isPhoneCompatible(cameraCharacteristics)) {
                State.Compatible
            } else {
                State.Incompatible
            }
        } else {
            _compatibility.value = State.Incompatible
        }
    }
    // endregion
}
