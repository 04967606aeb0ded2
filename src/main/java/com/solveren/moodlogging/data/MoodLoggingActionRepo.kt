/*
 * Stores a dated mood level and deletes mood actions, each as an Rx Single.
 */
package com.solveren.moodlogging.data

import io.reactivex.Single

import java.time.LocalDate

interface MoodLoggingActionRepo {
  fun storeAction(
    level: Int,
    forDate: LocalDate,
    isToday: Boolean,
  ): Single<Unit>

  fun deleteActions(): Single<Unit>
}
