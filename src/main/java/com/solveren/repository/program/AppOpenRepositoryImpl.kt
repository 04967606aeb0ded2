/*
 * Stores the last app-open time in the program SharedPreferences as whole epoch seconds taken in
 * UTC, and reads it back as an optional LocalDateTime; both operations run only on subscription.
 */
package com.solveren.repository.program

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.solveren.di.ProgramPreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

@Singleton
class AppOpenRepositoryImpl @Inject constructor(
        @ProgramPreferences private val preferences: SharedPreferences
) : AppOpenRepository {

    override fun getPreviousAppOpen(): Single<Option<LocalDateTime>> {
        return Single.fromCallable {
            val rawTimestamp = preferences.getLong("PREVIOUS_APP_OPEN", -1L)
                    .takeIf { it > 0 }
            rawTimestamp?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC) }.toOption()
        }
    }

    override fun markAppOpened(date: LocalDateTime): Completable {
        return Completable.fromCallable {
            preferences.edit().run {
                // Sub-second precision is dropped, so 12:00:00.750 is stored as the same second as
                // 12:00:00.
                putLong("PREVIOUS_APP_OPEN", date.toEpochSecond(ZoneOffset.UTC))
                commit()
            }
        }
    }
}
