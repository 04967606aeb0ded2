/*
 * Turns each emitted app status into its assigned curriculum code for a downstream collector.
 */
package com.solveren.inappmessages.data

import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CurriculumMapCollector<T>(
    private val collector: FlowCollector<CurriculumCode?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null status or a missing assignment still emits null instead of being skipped.
        val uas = value as UserAppStatus?
        val curriculumCode = uas?.curriculumAssignment?.curriculum
        collector.emit(curriculumCode)
    }
}
