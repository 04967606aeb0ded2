/*
 * Supplies, as an RxJava Single, the content ids progressed as of a date.
 */
package com.solveren.programprogress.unified

import com.solveren.program.curriculum.ContentId

import io.reactivex.Single

import java.time.LocalDate

interface ProgressedTasksRepo {
    fun resetAwareProgressedIds(forDate: LocalDate): Single<List<ContentId>>
}
