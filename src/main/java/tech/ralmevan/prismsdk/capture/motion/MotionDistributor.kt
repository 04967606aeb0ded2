package tech.ralmevan.prismsdk.capture.motion

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * [MotionDistributor] collects from the [MotionManager] and updates a member variable [motionData] that can be
 * read for the current state. [MotionDistributor] effectively acts as a service that can get started
 * and stopped.
 *
 * @see [MotionManager]
 */
class MotionDistributor(
  context: Context,
  dispatcher: CoroutineDispatcher,
) {
  private var manager = MotionManager(context)

  /**
   * Are we actively listening?
   */
  private var isListening: Boolean = false

  /**
   * A [StateFlow] that publishes events from the motion manager
   */
  private val _motionData = MutableStateFlow<DeviceMotion?>(null)

  /**
   * Stays null until the manager publishes its first reading.
   */
  val motionData: StateFlow<DeviceMotion?> = _motionData.asStateFlow()

  /**
   * Begin listening to the device motion
   */
  fun startListening() {
    isListening = true

    manager.startListening()
  }

  /**
   * Stop listening to the device motion
   */
  fun stopListening() {
    isListening = false

    manager.stopListening()
  }

  /**
   * The scope is not kept, so stopListening does not end this collection, and motionData keeps its
   * last reading.
   */
  init {
    CoroutineScope(dispatcher).launch {
      manager.motionData.collect { data ->
        _motionData.value = data
      }
    }
  }
}
