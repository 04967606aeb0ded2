/*
 * Streams whether any nav bar item has a badge, wrapping each Boolean as NavBadgeStatusLoaded
 * through NavBadgeStatusMapFlow, and moves the upstream repository collection onto the IO
 * dispatcher.
 */
package com.solveren.weightgraph

import com.solveren.program.navbar.hasAnyBadges
import com.solveren.tea.flows.effects.FlowEffectBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class NavBadgeEffect(
  private val feedbacks: WeightGraphFeedbacks,
) {

  operator fun invoke(
    @Suppress("UNUSED_PARAMETER") tea: FlowEffectBuilder<Event>,
  ): Flow<Event> = NavBadgeStatusMapFlow(
    source = feedbacks.navBarItemRepo.hasAnyBadges(),
  )
    .flowOn(context = feedbacks.ioDispatcher)
}
