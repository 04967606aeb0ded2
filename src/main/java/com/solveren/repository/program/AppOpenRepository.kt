/*
 * Contract for reading the previously recorded app-open time and recording a new one.
 */
package com.solveren.repository.program

import arrow.core.Option
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalDateTime

interface AppOpenRepository {
    fun getPreviousAppOpen(): Single<Option<LocalDateTime>>

    fun markAppOpened(date: LocalDateTime): Completable
}
