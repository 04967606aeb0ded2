/*
 * Saves a progress value for a given date, returning a Single that emits Unit once stored.
 */
package com.solveren.program

import io.reactivex.Single

import java.time.LocalDate

public interface ProgramProgressRepo {
  public fun store(
    progress: ProgramProgress,
    forDate: LocalDate
  ): Single<Unit>
}
