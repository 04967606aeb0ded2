/*
 * Callback that forwards a notification card item together with the chosen action id, in the same
 * order, to the fragment's onNotificationCardAction.
 */
package com.solveren.ui.home

import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.viewstate.NotificationCardsViewState

private class TaskListNotificationCardAction(
  private val fragment : HomeFragment
) : (NotificationCardsViewState.Item, NotificationCard.ActionId) -> Unit {
  override fun invoke(item : NotificationCardsViewState.Item, actionId : NotificationCard.ActionId) {
    fragment.onNotificationCardAction(item, actionId)
  }
}
