/*
 * Maps each baseline value to a Boolean and forwards it downstream
 */
package com.solveren.move.repo

import com.solveren.usermodel.data.Baselined

import kotlinx.coroutines.flow.FlowCollector

internal class CoursePackCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<Baselined?> {
  override suspend fun emit(value: Baselined?) {
    // A null value, null entitlements or a missing course pack each yield false
    collector.emit(value?.entitlements?.movementCoursePack != null)
  }
}
