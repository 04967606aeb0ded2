/*
 * Re-keys each emitted activity list by id before passing it downstream. Values that are not a
 * List<ActivityDefinition> make the cast throw.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

import kotlinx.coroutines.flow.FlowCollector

class FavoritesMapCollector<T>(
  private val downstream: FlowCollector<Map<ActivityDefinition.Id, ActivityDefinition>>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // associateBy keeps the last activity for a duplicated id.
    downstream.emit((value as List<ActivityDefinition>).associateBy { it.id })
  }
}
