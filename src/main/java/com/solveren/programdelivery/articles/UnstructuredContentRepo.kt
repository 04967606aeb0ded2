/*
 * Supplies the curriculum-assigned article tasks for a date as a flow.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface UnstructuredContentRepo {
    fun content(forDate: LocalDate): Flow<List<ArticleDayTask.CurriculumAssigned>>
}
