/*
 * Source of coach-assigned article tasks, exposed as one flow per requested date.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

public interface CoachContentRepo {
    public fun content(forDate: LocalDate): Flow<List<ArticleDayTask.CoachAssigned>>
}
