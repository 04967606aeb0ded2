/*
 * Exposes TaskRepo's coroutine flows and suspend calls as RxJava streams for meal and web tasks.
 * Meal task lists are re-emitted on matching user events. Web tasks and completed-article counts
 * are direct flow conversions collected on the IO dispatcher.
 */
package com.solveren.repository.curriculum

import com.solveren.android.calorific.UserEventDispatcher
import com.solveren.usertasks.QueryOrdering
import com.lorbebex.noom.trainer.goals.LogMultiMealTask
import com.lorbebex.noom.trainer.goals.WebTask
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDate
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxSingle

class LegacyTasksRepositoryImpl @Inject constructor(
    private val userEventDispatcher: UserEventDispatcher,
    private val taskRepo: TaskRepo,
) : LegacyTasksRepository {
    /**
     * Each new task list replaces the previous event subscription. startWith emits the list at
     * once, and later events re-emit it when their date is null or in range: for days 1 to 7, an
     * event for day 3 passes and one for day 9 is dropped.
     */
    override fun mealTasks(inRange: ClosedRange<LocalDate>): Observable<List<LogMultiMealTask>> =
        taskRepo.tasksFlow(LogMultiMealTask::class.java, inRange, QueryOrdering.Ascending)
            .asObservable(Dispatchers.IO)
            .switchMap { tasks ->
                userEventDispatcher.events
                    .startWith(UserEventDispatcher.Event.FoodDayUpdated(null))
                    .filter { event: UserEventDispatcher.Event ->
                        when (event) {
                            is UserEventDispatcher.Event.FinishDayUpdated ->
                                event.forDate?.let { inRange.contains(it) } ?: true

                            is UserEventDispatcher.Event.FoodDayUpdated ->
                                event.forDate?.let { inRange.contains(it) } ?: true
                        }
                    }
                    .map { tasks }
            }

    override fun webTasks(inRange: ClosedRange<LocalDate>): Observable<List<WebTask>> =
        taskRepo.tasksFlow(WebTask::class.java, inRange).asObservable(Dispatchers.IO)

    override suspend fun storeArticles(tasks: List<WebTask>) =
        taskRepo.store(tasks)

    override suspend fun deleteArticles(uuids: Set<UUID>) =
        taskRepo.delete(uuids.toList())

    /**
     * Unconfined runs the store on the subscribing thread until it first suspends.
     */
    override fun storeMeals(tasks: List<LogMultiMealTask>): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
        taskRepo.store(tasks)
    }

    override fun numberOfCompletedArticles(inRange: ClosedRange<LocalDate>): Observable<Int> =
        taskRepo.numberOfCompletedArticlesFlow(inRange).asObservable(Dispatchers.IO)
}
