package tech.ralmevan.prismsdk.ui.readiness.camera

import android.util.Size
import androidx.camera.core.resolutionselector.ResolutionFilter

/**
 * Keeps only sizes exactly equal to captureResolution, oriented for the rotation. Returns an empty
 * list when nothing matches.
 */
class PrismSDKResolutionFilter : ResolutionFilter {
    override fun filter(supportedSizes: MutableList<Size>, rotationDegrees: Int): MutableList<Size> {
        // A rotation of 90 or 270 degrees swaps width and height of the wanted size.
        val targetSize = if ((rotationDegrees / 90) % 2 == 0) {
            captureResolution
        } else {
            // For example, 1920x1080 at 90 or 270 degrees becomes 1080x1920.
            Size(captureResolution.height, captureResolution.width)
        }

        return supportedSizes.filter {
            it == targetSize
        }.toMutableList()
    }
}
