/*
 * Forwards locally made action inserts and updates to the user event dispatcher, ignoring changes
 * that arrive through data sync and every removal.
 */
package com.solveren.android.datastore.observers

import com.solveren.service.reputation.UserEventDispatcher
import com.solveren.shared.datastore.Action
import javax.inject.Inject

class RxActionStoreObserver @Inject constructor(
  private val userEventDispatcher: UserEventDispatcher
) : IStoreObserver<Action> {
  override fun onObjectInsertOrUpdate(action: Action, fromDataSync: Boolean) {
    if (!fromDataSync) userEventDispatcher.notifyUserAction(action)
  }
  override fun onObjectRemove(action: Action) = Unit
}
