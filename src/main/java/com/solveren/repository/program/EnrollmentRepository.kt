/*
 * Keeps the enrolled program's ProgramUpid as JSON in the account SharedPreferences and offers a
 * one-off read, a write, and a shared live stream. The stream emits the stored value on subscribe
 * and again whenever that key changes, skipping absent values.
 */
package com.solveren.repository.program

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.solveren.common.utils.JsonUtils
import com.solveren.di.AccountPreferences
import com.solveren.model.program.ProgramUpid
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EnrollmentRepository @Inject constructor(
        @AccountPreferences private val accountPreferences: SharedPreferences
) {
    /**
     * replay(1).refCount() lets all subscribers share one preference listener, gives late
     * subscribers the latest value, and unregisters the listener once the last subscriber
     * disposes.
     */
    private val programUpids: Observable<ProgramUpid> = Observable.create<ProgramUpid> { emitter ->
        val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
                if (key == PROGRAM_UPID_KEY) {
                    getProgramUpid(preferences)?.let { emitter.onNext(it) }
                }
            }
        }
        // The cancellable is set before the listener is registered, so disposing the emitter
        // removes that listener.
        emitter.setCancellable { accountPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        getProgramUpid(accountPreferences)?.let { emitter.onNext(it) }
        accountPreferences.registerOnSharedPreferenceChangeListener(listener)
    }.replay(1).refCount()

    fun getProgramUpid(): Single<Option<ProgramUpid>> {
        return Single.fromCallable { getProgramUpid(accountPreferences).toOption() }
    }

    fun getProgramUpids(): Observable<ProgramUpid> = programUpids

    /**
     * commit() writes synchronously, and the resulting change event reaches any live programUpids
     * subscribers.
     */
    fun storeProgramUpid(programUpid: ProgramUpid): Completable {
        return Completable.fromCallable {
            accountPreferences.edit().run {
                putString(PROGRAM_UPID_KEY, JsonUtils.toJson(programUpid))
                commit()
            }
            Unit
        }
    }

    private fun getProgramUpid(preferences: SharedPreferences): ProgramUpid? {
        return preferences.getString(PROGRAM_UPID_KEY, null)?.let { JsonUtils.fromJson(it, ProgramUpid::class.java) }
    }

    companion object {
        private const val PROGRAM_UPID_KEY = "PROGRAM_UPID"
    }
}
