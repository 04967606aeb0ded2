/*
 * Combines the synced weight-unit setting with the local imperial preference into one stream of
 * Mass. The setting side yields an optional value, and the preference side wraps a
 * SharedPreferences change listener. combineLatest emits only after both sides have emitted, then
 * again whenever either one changes. A stored setting always wins over the flag.
 */
package com.lorbebex.noom.preferences.units

import android.content.SharedPreferences
import arrow.core.None
import arrow.core.Some
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.datasync.settings.observe
import com.solveren.di.ApplicationPreferences
import com.solveren.measurement.Mass
import com.solveren.util.rx.submap
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class UnitTypeRepoImpl @Inject constructor(
    private val settingsTable: SettingsTableImpl,
    @ApplicationPreferences private val preferences: SharedPreferences
) : UnitTypeRepo {

    /**
     * Because this is a getter, each read builds a fresh chain with its own listener and replay
     * cache.
     */
    override val weightUnitType: Observable<Mass>
        get() = Observables.combineLatest(
            settingsTable
                .observe(Setting.SettingName.WEIGHT_UNIT)
                .submap { unitType -> unitType.getUnitType() },
            // Emits the current imperial flag, then again whenever that preference changes
            Observable.create<Boolean> { emitter ->
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == IS_IMPERIAL_KEY) {
                        // A missing preference reads as true, so the default is imperial.
                        emitter.onNext(preferences.getBoolean(IS_IMPERIAL_KEY, true))
                    }
                }
                // Emitting before registering gives combineLatest its first flag value right away.
                emitter.onNext(preferences.getBoolean(IS_IMPERIAL_KEY, true))
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // Removes the listener once refCount drops to zero subscribers.
                emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }.replay(1).refCount()
        ) { optionalMass, isImperial ->
            when (optionalMass) {
                is None -> {
                    // For example, with no saved unit and the flag unset, the result is
                    // Mass.Pounds.
                    if (isImperial) Mass.Pounds else Mass.Kilograms
                }

                is Some -> optionalMass.value
            }
        }
}
