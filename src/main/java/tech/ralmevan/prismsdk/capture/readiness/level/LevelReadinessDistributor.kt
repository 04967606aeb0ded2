package tech.ralmevan.prismsdk.capture.readiness.level

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import tech.ralmevan.prismsdk.capture.motion.MotionDistributor

class LevelReadinessDistributor(
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    /**
     * Each distributor owns its own MotionDistributor, which runs on the same dispatcher.
     */
    private var motionDistributor: MotionDistributor = MotionDistributor(context, dispatcher)

    private val _level: MutableStateFlow<Level> = MutableStateFlow(Level.LEVEL)
    private val _horizontalRotation: MutableStateFlow<Float> = MutableStateFlow(0f)
    private val _verticalRotation: MutableStateFlow<Float> = MutableStateFlow(0f)

    /**
     * Represents the current device level. Stays at [Level.LEVEL] while not listening for motion events.
     */
    val level: StateFlow<Level> = _level.asStateFlow()

    /**
     * Represents the current horizontal rotation of the device in degrees, based on gravity data.
     */
    private val horizontalRotation: StateFlow<Float> = _horizontalRotation.asStateFlow()

    /**
     * Represents the current vertical rotation of the device based on accelerometer data.
     * The vertical rotation value is calculated to indicate the deviation of the device's
     * orientation along the vertical axis in degrees.
     */
    val verticalRotation: StateFlow<Float> = _verticalRotation.asStateFlow()

    /**
     * Checked by the collector for each event. Motion that arrives while this is false is dropped.
     */
    private var isListening: Boolean = false

    init {
        // This collector runs for the lifetime of the object. Null or unwanted events return
        // early, so the flows keep their last values.
        CoroutineScope(context = dispatcher).launch {
            motionDistributor.motionData.collect { motion ->
                if (!isListening || motion == null) {
                    return@collect
                }

                val levelReadiness = validateLevelReadiness(data = motion)
                _level.value = levelReadiness.level
                _horizontalRotation.value = levelReadiness.horizontalRotation
                _verticalRotation.value = levelReadiness.verticalRotation
            }
        }
    }

    /**
     * Resets the readiness distributor to its initial state.
     *
     * This function stops listening to motion events and resets all internal values
     * to their default state. Any ongoing motion detection will be terminated, and
     * the level flow will emit [Level.LEVEL] and the rotation flows `0`.
     */
    fun reset() {
        // Listening stops first, so later events are dropped and cannot overwrite the defaults set
        // below.
        stopListening()
        _level.value = Level.LEVEL
        _horizontalRotation.value = 0f
        _verticalRotation.value = 0f
    }

    /**
     * Initiates motion detection using the motion sensors.
     *
     * Once started, the readiness distributor will begin processing motion events,
     * and all value flow variables will update accordingly. If listening has not been
     * started, no motion data will be processed, and all value flows keep their current values.
     */
    fun startListening() {
        // The flag is set before the sensors start, so their first events are not dropped.
        isListening = true
        motionDistributor.startListening()
    }

    /**
     * Stops motion detection and processing.
     *
     * This function disables motion sensors and halts any ongoing motion event processing.
     * Value flows that exist for this class will no longer get periodic data updates.
     * The processing can be restarted by calling `startListening` again.
     */
    fun stopListening() {
        // The flag is cleared first, so events that arrive while the sensors shut down are
        // ignored.
        isListening = false
        motionDistributor.stopListening()
    }
}
