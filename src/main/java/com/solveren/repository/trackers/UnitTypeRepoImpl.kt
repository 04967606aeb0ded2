/*
 * Publishes the length and mass units to display by combining a synced settings value with a local
 * preference flag. The flag is wrapped in one shared stream that emits on subscribe and on each
 * change. Each unit property combines that stream with its own settings stream, and a stored
 * setting overrides the flag.
 */
package com.solveren.repository.trackers

import android.content.SharedPreferences

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.datasync.settings.observe
import com.solveren.di.ApplicationPreferences
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.shared.settings.repository.UnitTypeRepo
import com.solveren.util.rx.submap

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class UnitTypeRepoImpl @Inject constructor(
    private val settingsTable: SettingsTableImpl,
    @ApplicationPreferences private val preferences: SharedPreferences,
) : UnitTypeRepo {
    /**
     * replay(1).refCount() lets all subscribers share one listener, gives late subscribers the
     * latest value, and unregisters the listener when the last subscriber disposes.
     */
    private val isImperial = Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<Boolean> ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences: SharedPreferences?, key: String? ->
            if (key == IS_IMPERIAL_KEY) {
                // A missing key reads as true, so the default is imperial.
                emitter.onNext(preferences.getBoolean(IS_IMPERIAL_KEY, true))
            }
        }

        fun send() {
            emitter.onNext(preferences.getBoolean(IS_IMPERIAL_KEY, true))
        }

        // Emitting before registering means subscribers get a value without waiting for a change.
        send()
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }).replay(1).refCount()

    /**
     * For example, an absent setting with the flag false gives Meters, while a setting of "true"
     * gives Meters whatever the flag is.
     */
    override val lengthUnitType: Observable<Length>
        get() = Observables.combineLatest(
            settingsTable.observe(Setting.SettingName.USE_METRIC_UNITS).submap { it.toLengthUnit() },
            isImperial
        ) { lengthUnit: Option<Length>, isImperial: Boolean ->
            when (lengthUnit) {
                is None -> if (isImperial) Length.Feet else Length.Meters
                is Some -> lengthUnit.value
            }
        }

    /**
     * A present weight setting is parsed as an enum ordinal.
     */
    override val weightUnitType: Observable<Mass>
        get() = Observables.combineLatest(
            settingsTable.observe(Setting.SettingName.WEIGHT_UNIT).submap { it.toMassUnit() },
            isImperial
        ) { massUnit: Option<Mass>, isImperial: Boolean ->
            when (massUnit) {
                is None -> if (isImperial) Mass.Pounds else Mass.Kilograms
                is Some -> massUnit.value
            }
        }
}
