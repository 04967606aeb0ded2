package com.solveren.move.repo

import com.solveren.usertasks.ExerciseDayTask

import kotlinx.coroutines.flow.FlowCollector

internal class IsStartedCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<ExerciseDayTask>> {
  override suspend fun emit(value: List<ExerciseDayTask>) {
    // Started once any task has a positive total of recorded seconds
    val started = value.any {
      val seconds = it.recording
        .sumOf { recording -> recording.duration.inWholeSeconds }
      // Durations truncate to whole seconds, so sub-second recordings add nothing; an empty list
      // yields false.
      seconds > 0L
    }
    collector.emit(started)
  }
}
