/*
 * Serves survey configs from remote parameters and keeps a shown flag for each one in shared
 * preferences, keyed by the config's id.
 */
package com.solveren.repository.reputation

import android.content.SharedPreferences

import androidx.core.content.edit

import com.solveren.di.CcsatPreferences
import com.solveren.home.CcsatConfig
import com.solveren.parameters.Parameters

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPreferenceCcsatRepository @Inject constructor(
    @CcsatPreferences
    private val preferences: SharedPreferences,
    private val parameters: Parameters
) : CcsatRepository {

    override fun getCcsatConfigs(): List<CcsatConfig> {
        return parameters.get(ccsatConfigParameter) as List<CcsatConfig>
    }

    override fun markConfigShown(config: CcsatConfig): Completable {
        // Deferred: nothing is written until the Completable is subscribed.
        return Completable.fromAction { preferences.edit { putBoolean(config.id, true) } }
    }

    override fun wasConfigShown(config: CcsatConfig): Observable<Boolean> {
        // Emits the stored flag (false if unset) at once, then again whenever that id's key
        // changes.
        return Observable.create<Boolean> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == config.id) {
                    emitter.onNext(preferences.getBoolean(config.id, false))
                }
            }

            emitter.onNext(preferences.getBoolean(config.id, false))
            preferences.registerOnSharedPreferenceChangeListener(listener)
            // Runs when the shared upstream is disposed; with replay(1).refCount() below, that is
            // when the last subscriber leaves, so all subscribers share one listener and late ones
            // get the latest value.
            emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
            .replay(1)
            .refCount()
    }
}
