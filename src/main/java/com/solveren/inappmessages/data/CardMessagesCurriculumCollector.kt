/*
 * Maps each incoming value, read as a nullable UserAppStatus, to its curriculum code and forwards
 * it downstream; a null status or assignment forwards null.
 */
package com.solveren.inappmessages.data

import com.solveren.program.model.CurriculumCode
import com.solveren.userappstatus.UserAppStatus
import kotlinx.coroutines.flow.FlowCollector

class CardMessagesCurriculumCollector<T>(
    private val downstream: FlowCollector<CurriculumCode?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val curriculum = (value as UserAppStatus?)?.curriculumAssignment?.curriculum
        downstream.emit(curriculum)
    }
}
