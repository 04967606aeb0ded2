package tech.ralmevan.prismsdk.ui.performance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.launch
import tech.ralmevan.prismsdk.capture.frame.FrameDistributor

/**
 * ViewModel for tracking the frames-per-second (FPS) of delivered frames.
 * It marks frames whenever the provider delivers them.
 * Frames in a 1-second interval will be counted and the amount will be "frame rate"
 */
class FrameRateModel(frameDistributor: FrameDistributor) : ViewModel(){

    private val _frameRate = MutableLiveData(0)
    private var _windowStart: Instant? = null
    private var _runningFrameRate: Int = 0

    /**
     * Publicly observable frames-per-second.
     * Updated over 1-second intervals.
     * The default value is 0
     */
    val frameRate: LiveData<Int> = _frameRate

    /**
     * Launches a coroutine that marks frames as they occur.
     * On each frame, [recordFrameHappened] is called
     * to update the internal frame rate state.
     */
    init {

        viewModelScope.launch {

            frameDistributor.frame.collect {

                if (it != null) {
                    recordFrameHappened() // Mark frame to be calculated
                }
            }
        }
    }

    /**
     * Records a frame occurrence.
     * On each frame call, frames are counted and after each interval the value
     * is updated.
     *
     */
    internal fun recordFrameHappened() {

        // Reference time to establish the starting point of a new 1-second window for FPS calculation
        if (_windowStart == null) {
            _windowStart = Instant.now()
            _runningFrameRate = 0
        }

        // Checks if more than 1 second has passed since [_windowStart]
        if (Instant.now() > _windowStart!!.plusSeconds(1)) {

            _windowStart = Instant.now() // Time reset
            _frameRate.value = _runningFrameRate //  Update the current value
            _runningFrameRate = 0 // The calculation is ready ; reset _runningFrameRate to 0
        }
        _runningFrameRate++
    }
}
