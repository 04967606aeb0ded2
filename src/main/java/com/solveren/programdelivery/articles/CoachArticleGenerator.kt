/*
 * Supplies coach-assigned article tasks for a date by passing the request straight to
 * CoachContentRepo and returning its flow unchanged.
 */
package com.solveren.programdelivery.articles

import com.solveren.usertasks.ArticleDayTask
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class CoachArticleGenerator @Inject constructor(
    private val contentRepo: CoachContentRepo,
) : SimpleArticleGenerator {
    override fun generate(
        forDate: LocalDate,
    ): Flow<List<ArticleDayTask.CoachAssigned>> {
        return contentRepo.content(forDate)
    }
}
