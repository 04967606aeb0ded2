/*
 * Keeps a boolean "Mixpanel identified" flag in the injected SharedPreferences and exposes it in
 * three ways: a one-shot Single read, a Completable write, and a shared Observable. The Observable
 * emits the stored value first, then the fresh value each time that key changes.
 */
package com.solveren.repository.analytics

import android.content.SharedPreferences
import com.solveren.di.MixpanelPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MixpanelRepository @Inject constructor(@MixpanelPreferences private val preferences: SharedPreferences){
    companion object {
        private const val KEY_MIXPANEL_IDENTIFIED = "KEY_MIXPANEL_IDENTIFIED"
    }

    fun isIdentified(): Single<Boolean> {
        return Single.fromCallable { isIdentified(preferences) }
    }

    private fun isIdentified(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(KEY_MIXPANEL_IDENTIFIED, false)
    }

    fun setIdentified(isIdentified: Boolean): Completable {
        return Completable.fromCallable {
            with(preferences.edit()) {
                putBoolean(KEY_MIXPANEL_IDENTIFIED, isIdentified)
                // apply() writes to disk asynchronously, so the Completable can finish before the
                // value is persisted; reads from the same preferences see it at once.
                apply()
            }
        }
    }

    val identified: Observable<Boolean> = Observable.create { emitter: ObservableEmitter<Boolean> ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_MIXPANEL_IDENTIFIED) {
                emitter.onNext(isIdentified(preferences))
            }
        }

        // Emitting the current value before registering gives each new subscriber a value without
        // waiting for a change.
        emitter.onNext(isIdentified(preferences))
        preferences.registerOnSharedPreferenceChangeListener(listener)

        // replay(1).refCount() shares one listener among all subscribers and disposes the upstream
        // when the last one leaves, which unregisters that listener.
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.replay(1).refCount()
}
