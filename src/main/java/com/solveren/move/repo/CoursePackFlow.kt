/*
 * Exposes course pack access as a Boolean flow by adapting an upstream baseline flow
 */
package com.solveren.move.repo

import com.solveren.usermodel.data.Baselined

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CoursePackFlow(
  private val flow: Flow<Baselined?>,
) : Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Each collect call starts a fresh collection of the upstream flow
    flow.collect(CoursePackCollector(collector))
  }
}
