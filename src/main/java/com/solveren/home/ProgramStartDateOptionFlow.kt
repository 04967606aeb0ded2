/*
 * Exposes an Option-valued flow of start dates as a nullable one.
 */
package com.solveren.home

import arrow.core.Option
import com.solveren.program.ProgramStartDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramStartDateOptionFlow constructor(
  private val upstream: Flow<Option<ProgramStartDate>>
) : Flow<ProgramStartDate?> {
  override suspend fun collect(collector: FlowCollector<ProgramStartDate?>) {
    // Each collect subscribes to upstream through ProgramStartDateOptionCollector, which turns an
    // empty Option into null.
    upstream.collect(ProgramStartDateOptionCollector(collector))
  }
}
