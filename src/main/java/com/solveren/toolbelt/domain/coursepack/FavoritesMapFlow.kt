/*
 * Exposes a flow of activity lists as a flow of id-to-activity maps. The flow is cold: every
 * collect call subscribes to the source again through a new FavoritesMapCollector.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapFlow(
  private val source: Flow<List<ActivityDefinition>>,
) : Flow<Map<ActivityDefinition.Id, ActivityDefinition>> {

  override suspend fun collect(collector: FlowCollector<Map<ActivityDefinition.Id, ActivityDefinition>>) {
    source.collect(FavoritesMapCollector(collector))
  }
}
