package tech.ralmevan.prismsdk.ui.performance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor

/**
 * Factory class for creating instances of [FrameRateModel].
 * This is used to provide the model to Compose components that need
 * to track frame rate (FPS).
 *
 * @param frameDistributor Source of captured camera frames.
 */
class FrameRateModelFactory(private val frameDistributor: FrameDistributor) : ViewModelProvider.Factory {
    /**
     * Creates a new [FrameRateModel] instance.
     *
     * @return A new instance of [FrameRateModel], or throws if the class is invalid
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FrameRateModel::class.java))
            @Suppress("UNCHECKED_CAST")
            return FrameRateModel(frameDistributor) as T
        throw IllegalArgumentException("UNKNOWN VIEW MODEL CLASS")
    }
}
