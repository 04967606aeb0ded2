/*
 * Defines the storage contract for legacy meal and article tasks. Meal storage and the range
 * queries use RxJava types, while storing and deleting articles are suspend functions. Ranges are
 * closed, so both end dates are included.
 */
package com.solveren.repository.curriculum

import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.WebTask
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDate
import java.util.UUID
import kotlin.ranges.ClosedRange

interface LegacyTasksRepository {
    fun storeMeals(tasks: List<LogMultiMealTask>): Single<Unit>

    suspend fun storeArticles(tasks: List<WebTask>)

    suspend fun deleteArticles(uuids: Set<UUID>)

    fun webTasks(inRange: ClosedRange<LocalDate>): Observable<List<WebTask>>

    fun mealTasks(inRange: ClosedRange<LocalDate>): Observable<List<LogMultiMealTask>>

    fun numberOfCompletedArticles(inRange: ClosedRange<LocalDate>): Observable<Int>
}
