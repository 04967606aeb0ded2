/*
 * Holds the newest Frame in a StateFlow and derives windowedAverageFrame, which replaces each
 * landmark with its average over the frames windowed passes in. The clear condition flags a frame
 * in which any landmark strays from that average. Construction hands this to the camera
 * controller, whose analyzer then feeds frames into send.
 */
package tech.ralmevan.prismsdk.capture.frame

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.ralmevan.prismsdk.extensions.windowed
import kotlin.math.abs

class FrameDistributor(context: Context, val cameraController: CameraControllerInterface) {

    private val _clearWindowPercentage = 0.03f // +/- 3% before a user is out of range
    private val _windowedAverageSize = 25
    private val _frame = MutableStateFlow<Frame?>(null)
    val frame: StateFlow<Frame?> = _frame.asStateFlow()
    val windowedAverageFrame: Flow<Frame?>

    init {
        windowedAverageFrame = frame.windowed(
            size = _windowedAverageSize,
            transform = { latestFrame, frameWindow ->
                latestFrame?.let {
                    Frame(it.bitmap, it.landmarks.map { landmark ->
                        Landmark(frameWindow.averageLandmark(landmark.landmarkType), landmark.landmarkType, it.bitmap.height, it.bitmap.width, 1f)
                    })
                }
            },
            clearCondition = { latestFrame, frameWindow ->
                latestFrame?.let {
                    // true when any landmark has drifted outside the window around its average
                    val result = it.landmarks.map { landmark ->
                        val averageLandmark = Landmark(
                            frameWindow.averageLandmark(landmark.landmarkType),
                            landmark.landmarkType,
                            it.bitmap.height,
                            it.bitmap.width,
                            1f
                        )
                        // Example: a landmark at percentage x 0.50 with a window average of 0.54
                        // differs by 0.04, which is over 0.03, so it counts as drifted.
                        abs(landmark.percentagePosition.x - averageLandmark.percentagePosition.x) > _clearWindowPercentage ||
                                abs(landmark.percentagePosition.y - averageLandmark.percentagePosition.y) > _clearWindowPercentage
                    }
                    // reduceOrNull yields null for a frame with no landmarks, and the ?: false
                    // below turns both that case and a null frame into false.
                    result.reduceOrNull { acc, b -> acc || b }
                } ?: false
            }
        )

        // Called last, once all fields exist, because this is handed to the camera code, whose
        // analyzer calls send.
        cameraController.initialize(this)
    }

    fun send(sentFrame: Frame) {
        while(true) {
            val oldValue = _frame.value
            val result = _frame.compareAndSet(oldValue, sentFrame)
            if (result) {
                break
            }
        }
    }
}
