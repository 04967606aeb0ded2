/*
 * Turns one boolean preference flag into a live stream of pending interstitials. get() emits the
 * stored value at once and again whenever that key changes. It maps true to a set holding
 * UpgradePending and false to an empty set. replay(1).refCount() lets subscribers share one
 * listener and removes it after the last one disposes. markShown() writes false, which open
 * streams then receive.
 */
package com.solveren.repository.curriculum

import android.content.SharedPreferences
import com.solveren.di.NoomTrainerPreferences
import com.solveren.home.UpgradePending
import com.solveren.interstitials.InterstitialRepo
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class UpgradePendingInterstitialRepo @Inject constructor(
    @NoomTrainerPreferences private val preferences: SharedPreferences
) : InterstitialRepo {

    override fun get(): Observable<Set<UpgradePending>> =
        Observable.create<Boolean> { emitter ->
            // Re-emits the flag whenever it changes in the preferences
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == shouldShowKey) {
                    emitter.onNext(preferences.getBoolean(shouldShowKey, false))
                }
            }
            emitter.onNext(preferences.getBoolean(shouldShowKey, false))
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // Without this, the listener would stay registered after the stream is disposed.
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
            .replay(1)
            .refCount()
            .map { shouldSee -> setOfNotNull(UpgradePending.takeIf { shouldSee }) }

    fun markShown(): Single<Unit> =
        Single.fromCallable {
            preferences.edit().putBoolean(shouldShowKey, false).apply()
        }
}
