/*
 * Caches a UserAppStatus as JSON in shared preferences, together with the epoch-millisecond time
 * it was stored, and exposes both values as shared observables. Each observable reads its
 * preference once on subscription, then reads it again whenever a change listener reports its key.
 * replay(1).refCount() lets all subscribers share one listener and hands the latest value to late
 * subscribers. The Single getters take the first value from those streams, and store writes both
 * keys in one edit, so active subscribers see the new values.
 */
package com.solveren.userappstatus

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import arrow.core.None
import arrow.core.Option
import arrow.core.some
import arrow.core.toOption
import com.solveren.common.utils.JsonUtils
import com.solveren.di.ApplicationPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAppStatusRepositoryImpl @Inject constructor(
    private val clock: Clock,
    @ApplicationPreferences private val sharedPreferences: SharedPreferences
) : UserAppStatusRepository {
    companion object {
        @VisibleForTesting
        internal const val USER_APP_STATUS_PREFERENCES_KEY = "USER_APP_STATUS_PREFERENCES_KEY"

        @VisibleForTesting
        internal const val USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY =
            "USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY"
    }

    /**
     * Observable of [UserAppStatus] contained in shared preferences. If there is no cached value, [None] will be emitted.
     */
    override fun appStatus(): Observable<Option<UserAppStatus>> = Observable.create<Option<UserAppStatus>> { observableEmitter ->
        fun getAndEmitStatus() {
            // A missing key gives null, which toOption turns into None; otherwise the stored JSON
            // is parsed back into a UserAppStatus.
            observableEmitter.onNext(
                sharedPreferences
                    .getString(USER_APP_STATUS_PREFERENCES_KEY, null)
                    ?.let { JsonUtils.fromJson(it, UserAppStatus::class.java) }.toOption()
            )
        }

        // The listener ignores changes to other keys, so writes to unrelated preferences emit
        // nothing here.
        val prefListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == USER_APP_STATUS_PREFERENCES_KEY) {
                    getAndEmitStatus()
                }
            }

        // The current value is emitted synchronously before the listener is registered, so every
        // new subscriber gets one item at once; getUserAppStatus relies on this through
        // firstOrError.
        getAndEmitStatus()

        sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener)
        // This runs when refCount drops to zero subscribers and disposes the upstream, which
        // removes the listener.
        observableEmitter.setCancellable {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefListener)
        }
    }.replay(1).refCount()

    override fun appStatusFetchDate(): Observable<Option<Instant>> = Observable.create<Option<Instant>> { observableEmitter ->
        fun getAndEmitStatus() {
            // -1 marks a date that was never stored; a stored 1500 becomes the Instant 1.5 seconds
            // after the epoch.
            val previousFetchDateMillis =
                sharedPreferences.getLong(USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY, -1)
            observableEmitter.onNext(
                if (previousFetchDateMillis == -1L) {
                    None
                } else {
                    Instant.ofEpochMilli(previousFetchDateMillis).some()
                }
            )
        }
        val prefListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY) {
                    getAndEmitStatus()
                }
            }

        getAndEmitStatus()
        sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener)
        observableEmitter.setCancellable {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(prefListener)
        }
    }.replay(1).refCount()

    override fun getUserAppStatus(): Single<Option<UserAppStatus>> = appStatus().firstOrError()

    override fun getUserAppStatusFetchDate(): Single<Option<Instant>> = appStatusFetchDate().firstOrError()

    override fun store(userAppStatus: UserAppStatus): Completable =
        Completable.fromCallable {
            sharedPreferences.edit {
                putString(USER_APP_STATUS_PREFERENCES_KEY, JsonUtils.toJson(userAppStatus))
                // The time comes from the injected Clock and is written in the same edit as the
                // JSON.
                putLong(USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY, clock.millis())
            }
        }
}
