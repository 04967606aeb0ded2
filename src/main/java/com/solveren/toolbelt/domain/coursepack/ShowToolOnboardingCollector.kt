/*
 * For each emitted activity, switches to a ToolOnboarding state that wraps the current state and
 * is tagged with the ProblemSpace source. Non-ActivityDefinition values make the cast throw.
 */
package com.solveren.toolbelt.domain.coursepack

import com.solveren.usertasks.activity.ActivityDefinition

import kotlinx.coroutines.flow.FlowCollector

class ShowToolOnboardingCollector<T>(
  private val downstream: FlowCollector<State.Event>,
  private val state: State,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    downstream.emit(
      State.Event.SwitchState(
        ToolOnboarding(state, value as ActivityDefinition, CoursepackSource.ProblemSpace)
      )
    )
  }
}
