/*
 * Unwraps each Option of a program start date before forwarding it, so an empty Option reaches the
 * downstream collector as null.
 */
package com.solveren.home

import arrow.core.Option
import com.solveren.program.ProgramStartDate
import kotlinx.coroutines.flow.FlowCollector

class ProgramStartDateOptionCollector constructor(
  private val collector: FlowCollector<ProgramStartDate?>
) : FlowCollector<Option<ProgramStartDate>> {
  override suspend fun emit(value: Option<ProgramStartDate>) = collector.emit(value.orNull())
}
