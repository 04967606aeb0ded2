/*
 * Signals profile image changes to collectors through a shared flow, and notifyImageUpdated emits
 * on the injected IO scope.
 */
package com.solveren.editprofile

import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@Singleton
class ProfileImageUpdatedNotifier @Inject constructor(
  @Io private val scope: CoroutineScope,
) {

  /**
   * There is no replay, so an emit with no collectors is lost.
   */
  private val notificationFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

  /**
   * Each collector first gets one Unit, so it refreshes as soon as it subscribes.
   */
  fun imageUpdatedFlow(): Flow<Unit> =
    notificationFlow.onStart { emit(Unit) }

  fun notifyImageUpdated() {
    scope.launch {
      notificationFlow.emit(Unit)
    }
  }
}
