package tech.ralmevan.prismsdk

import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

/**
 * The application under test: CameraX takes its camera2 backend from it, as an app does whose manifest does not
 * carry camera-camera2's default-provider meta-data.
 */
class ScanApplication : Application(), CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()
}
