/*
 * Saves a mood entry as a MoodLoggingAction and enqueues a matching mood measurement event, and it
 * deletes today's mood actions. Both operations are coroutines wrapped in Rx Singles on the
 * Unconfined dispatcher.
 */
package com.solveren.moodlogging.data

import android.content.Context

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.measurements.buildMoodEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.MoodLoggingAction
import com.solveren.system.Clock
import com.solveren.util.time.atNoon

import io.reactivex.Single

import java.time.LocalDate
import java.time.ZoneId

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

class MoodLoggingRepoImpl @Inject constructor(
  private val clock: Clock,
  private val actionRepo: ActionRepo,
  private val eventingRepo: MeasurementsEventingRepo,
  private val context: Context,
  @Named("versionName") private val versionName: String,
) : MoodLoggingActionRepo {

  override fun storeAction(
    level: Int,
    forDate: LocalDate,
    isToday: Boolean,
  ): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
    // Read once, so the stored record and the event share the same instant.
    val now = clock.zonedDateTime

    // Past dates are stamped at noon of that date in the system zone, so logging yesterday with
    // isToday false records yesterday at 12:00, not the current time.
    actionRepo.store(
      MoodLoggingAction(
        forDate,
        level,
        if (isToday) now.toEpochSecond() else forDate.atNoon(ZoneId.systemDefault()).toEpochSecond(),
        now,
      )
    )

    // The event time follows the same rule, as a local date-time without a zone.
    val localDate = if (isToday) now.toLocalDateTime() else forDate.atNoon()
    eventingRepo.enqueue(
      buildMoodEvent(
        localDate,
        level,
        MeasurementUpdatedActionProto.Action.UPSERT,
        context.packageName,
        versionName
      )
    )

  }

  /**
   * Takes only the first emission of the flow over a one-day range, as a snapshot.
   */
  private suspend fun fetchActions(forToday: LocalDate): List<MoodLoggingAction> {
    return actionRepo
        .actionsFlow(MoodLoggingAction::class.java, forToday..forToday, null)
        .first()
  }

  override fun deleteActions(): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
    val today = clock.date
    actionRepo.delete(fetchActions(today).map { it.uuid })
  }
}
