/*
 * Stores and deletes stress log entries through the shared action repository, exposing the
 * mood-logging repo contract as RxJava Singles that wrap suspend calls.
 */
package com.solveren.stresslogging

import com.solveren.moodlogging.data.MoodLoggingActionRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.StressLoggingAction
import com.solveren.system.Clock
import com.solveren.util.time.atNoon
import io.reactivex.Single
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

class StressLoggingActionRepo @Inject constructor(
  private val clock: Clock,
  private val actionRepo: ActionRepo
) : MoodLoggingActionRepo {

  override fun storeAction(level: Int, forDate: LocalDate, isToday: Boolean): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
    val now = clock.zonedDateTime
    // For today the timestamp is now; for another date, now is moved onto forDate with with() and
    // then atNoon() is applied; the result is stored as epoch seconds.
    actionRepo.store(
      StressLoggingAction(forDate, level, (if (isToday) now else now.with(forDate).atNoon()).toEpochSecond(), now)
    )
  }

  override fun deleteActions(): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
    // Deletes only the stress actions for the clock's current date, by uuid, whatever date the
    // user logged.
    actionRepo.delete(fetchActions(clock.date).map { it.uuid })
  }

  /**
   * first() takes the flow's current snapshot for the one-day range forDate..forDate.
   */
  private suspend fun fetchActions(forDate: LocalDate) =
    actionRepo.actionsFlow(StressLoggingAction::class.java, forDate..forDate, null).first()
}
