/*
 * Turns each source value into one Regenerate action; a value that is not ProgramProgress fails
 * the cast and throws.
 */
package com.solveren.programdelivery

import com.solveren.userevents.ProgramProgress

import kotlinx.coroutines.flow.FlowCollector

class RegenerationArticleTriggerCollector<T>(
  private val collector: FlowCollector<GenerationAction.Regenerate>,
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val progress = value as ProgramProgress

    collector.emit(GenerationAction.Regenerate)
  }
}
