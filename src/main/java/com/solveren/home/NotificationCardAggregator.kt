/*
 * Merges the notification cards from every injected provider into one flow ordered by priority. A
 * boolean parameter can switch this off, and then the flow holds only an empty list.
 */
package com.solveren.home

import com.solveren.home.dataproviders.NotificationCard
import com.solveren.home.dataproviders.NotificationCardProvider
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

@Singleton
class NotificationCardAggregator
@Inject
constructor(
  private val notificationCardRepos: Set<NotificationCardProvider>,
  internal val parameters: Parameters,
) {
  fun sortedNotificationCards(): Flow<List<NotificationCard>> {
    // The parameter is read once per call, so a flow that was already returned keeps its branch
    // even if the parameter changes later.
    return if (parameters.get(BooleanParameterKey("IN_APP_MESSAGES_DISABLED"))) {
      flowOf(emptyList())
    } else {
      // combine emits only after each provider's flow has emitted at least once. After that, every
      // new emission rebuilds and re-sorts the whole list, and sortedBy is stable, so cards with
      // equal priority keep the order in which they were merged.
      combine(notificationCardRepos.map { it.cards() }) { flows ->
        flows.toList().flatten().sortedBy { it.priority }
      }
    }
  }
}
