/*
 * Wraps a source flow so that every collection reads it afresh and delivers only the curriculum
 * code of each emitted status.
 */
package com.solveren.inappmessages.data

import com.solveren.program.model.CurriculumCode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumMapFlow<T>(
    private val source: Flow<T>,
) : Flow<CurriculumCode?> {
    override suspend fun collect(collector: FlowCollector<CurriculumCode?>) {
        source.collect(
            CurriculumMapCollector(collector)
        )
    }
}
