/*
 * Keeps the most recent app status in SharedPreferences as JSON, together with the clock time it
 * was written. Readers get both values either as one-shot Singles or as Observables that emit the
 * current value and then re-emit whenever the matching key changes. A missing value is reported as
 * None, not null. Only store writes either key, so the fetch date exists only after a status has
 * been stored.
 */
package com.solveren.repository.userappstatus

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.solveren.common.utils.JsonUtils
import com.solveren.di.ApplicationPreferences
import com.solveren.model.userappstatus.UserAppStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Clock
import org.threeten.bp.Instant

/**
 * Repository that stores the app status in SharedPreferences and provides access to it.
 */
@Singleton
class UserAppStatusRepository @Inject constructor(
    private val clock: Clock,
    @ApplicationPreferences private val sharedPreferences: SharedPreferences
) {

    /**
     * Both keys are written together by store, and each Observable filters listener callbacks by
     * one of them.
     */
    companion object {
        @VisibleForTesting
        const val USER_APP_STATUS_PREFERENCES_KEY = "USER_APP_STATUS_PREFERENCES_KEY"
        @VisibleForTesting
        const val USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY = "USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY"
    }

    /**
     * The first subscriber-visible emission is the value already stored, which may be None. Later
     * emissions happen only when the status key changes, and disposing the subscription
     * unregisters the listener.
     */
    fun appStatus(): Observable<Option<UserAppStatus>> {
        return Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == USER_APP_STATUS_PREFERENCES_KEY) {
                    emitter.onNext(loadUserAppStatus())
                }
            }
            emitter.onNext(loadUserAppStatus())
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            // The cancellable closure holds the listener while the subscription is active.
            // SharedPreferences keeps listeners only weakly, so this reference keeps it alive.
            emitter.setCancellable {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    /**
     * This follows the same pattern as appStatus but watches the fetch-date key. Because store
     * writes both keys, each store triggers one emission here too.
     */
    fun appStatusFetchDate(): Observable<Option<Instant>> {
        return Observable.create { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY) {
                    emitter.onNext(loadUserAppStatusFetchDate())
                }
            }
            emitter.onNext(loadUserAppStatusFetchDate())
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable {
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

    fun getUserAppStatus(): Single<Option<UserAppStatus>> {
        return Single.fromCallable(this::loadUserAppStatus)
    }

    fun getUserAppStatusFetchDate(): Single<Option<Instant>> {
        return Single.fromCallable(this::loadUserAppStatusFetchDate)
    }

    /**
     * Both values go through one editor and one commit, so the status and its timestamp are
     * written together. commit blocks the subscribing thread until the write finishes.
     */
    fun store(userAppStatus: UserAppStatus): Completable {
        return Completable.fromCallable {
            sharedPreferences.edit().let {
                it.putString(USER_APP_STATUS_PREFERENCES_KEY, JsonUtils.toJson(userAppStatus))
                it.putLong(USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY, clock.millis())
                it.commit()
            }
        }
    }

    /**
     * When nothing is stored, getString returns null, JSON parsing is skipped, and the result is
     * None.
     */
    private fun loadUserAppStatus(): Option<UserAppStatus> {
        val appStatusJson = sharedPreferences.getString(USER_APP_STATUS_PREFERENCES_KEY, null)
        val message = appStatusJson?.let { JsonUtils.fromJson(it, UserAppStatus::class.java) }
        return Option.fromNullable(message)
    }

    private fun loadUserAppStatusFetchDate(): Option<Instant> {
        // -1 marks an absent timestamp. For example, a stored 1500 becomes Some of the instant 1.5
        // seconds after the epoch.
        val fetchTimestamp = sharedPreferences.getLong(USER_APP_STATUS_PREFERENCES_LAST_FETCH_DATE_KEY, -1)
        return if (fetchTimestamp == -1L) {
            None
        } else {
            Some(Instant.ofEpochMilli(fetchTimestamp))
        }
    }
}
