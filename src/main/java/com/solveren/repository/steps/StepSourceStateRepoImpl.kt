/*
 * Stores the chosen step source state as a JSON setting in the settings table, and two one-time
 * flags in shared preferences. The current setting row goes into a behavior subject, seeded at
 * construction and then fed by a settings observer on insert, update and remove. `get` exposes
 * that subject decoded through Moshi. `set` writes or deletes the row on the io scheduler, and the
 * flag methods write through `edit` and read back as observables that emit the current value and
 * then each change.
 */
package com.solveren.repository.steps

import android.content.SharedPreferences
import androidx.core.content.edit
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.some
import arrow.core.toOption
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingObserver
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.devices.steps.StepSourceState
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.di.StepSourcesPreferences
import com.solveren.moshi.fromJsonOrNull
import com.solveren.moshi.toJsonOrNull
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.reflect.typeOf

class StepSourceStateRepoImpl @Inject constructor(
    private val settingsTable: SettingsTableImpl,
    private val moshi: Moshi,
    @StepSourcesPreferences
    private val preferences: SharedPreferences,
) : StepSourceStateRepo {
    /**
     * Holds the latest STEP_SOURCE row, or None when there is none; being a behavior subject, it
     * hands that value to each new subscriber at once.
     */
    private val settingSubject = BehaviorSubject.create<Option<Setting>>()
    /**
     * replay(1) with refCount shares one decoding chain among all subscribers while at least one
     * is subscribed, and drops it when the count reaches zero.
     */
    private val state: Observable<Option<StepSourceState>> = settingSubject
        .map { option ->
            when (option) {
                is None -> None
                is Some -> {
                    val setting = option.value
                    val value = setting.value

                    // A null value, an adapter that can't be built, and JSON that doesn't parse
                    // all end as None, so subscribers can't tell a missing state from an
                    // unreadable one.
                    Option
                        .fromNullable(
                            value?.let { str ->
                                // An adapter that can't be created yields no state
                                val adapter: JsonAdapter<StepSourceState>? = try {
                                    moshi.adapter(typeOf<StepSourceState>().toMoshiType())
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                                adapter?.fromJsonOrNull(str)
                            }
                        )
                }
            }
        }
        .replay(1)
        .refCount()

    init {
        // Seeds the subject before the observer is registered, so it holds a value from
        // construction on; a missing row becomes None.
        settingSubject.onNext(settingsTable.getByName(Setting.SettingName.STEP_SOURCE).toOption())

        settingsTable.addSettingObserver(object : SettingObserver {
            override fun onObjectInsertOrUpdate(oldSetting: Setting?, newSetting: Setting) {
                // The observer is called for every setting, so only STEP_SOURCE changes are passed
                // on.
                if (newSetting.name == Setting.SettingName.STEP_SOURCE) {
                    settingSubject.onNext(newSetting.some())
                }
            }

            override fun onObjectRemove(oldSetting: Setting) {
                if (oldSetting.name == Setting.SettingName.STEP_SOURCE) {
                    settingSubject.onNext(None)
                }
            }
        })
    }

    override fun get(): Observable<Option<StepSourceState>> =
        state

    /**
     * A null state deletes the stored row, and a non-null state serializes and stores it.
     */
    override fun set(state: StepSourceState?): Single<Unit> =
        state
            .toOption()
            .fold(
                ifEmpty = {
                    settingSubject
                        .firstOrError()
                        .flatMap { option ->
                            when (option) {
                                is None -> Single.just(Unit)
                                is Some -> Single.fromCallable {
                                    settingsTable.delete(option.value.uuid)
                                }
                            }
                        }
                },
                ifSome = {
                    Single.fromCallable {
                        val adapter: JsonAdapter<StepSourceState>? = try {
                            moshi.adapter(typeOf<StepSourceState>().toMoshiType())
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        // If no adapter can be built or serialization gives null, nothing is
                        // stored and the Single still succeeds with Unit.
                        adapter
                            ?.toJsonOrNull(it)
                            ?.also { json ->
                                settingsTable.storeSettingWithName(
                                    Setting.SettingName.STEP_SOURCE,
                                    json
                                )
                            }
                        Unit
                    }
                }
            )
            .subscribeOn(Schedulers.io())

    override fun markBlacklistDialogShown(): Single<Unit> =
        Single.fromCallable {
            // The androidx `edit` helper applies by default, so the write goes to disk
            // asynchronously after the Single completes.
            preferences
                .edit {
                    putBoolean(BLACKLIST_DIALOG_SHOWN_KEY, true)
                }
        }

    override fun hasBlacklistDialogBeenShown(): Observable<Boolean> =
        Observable
            .create<Boolean> { emitter ->
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == BLACKLIST_DIALOG_SHOWN_KEY) {
                        // Re-reads the stored value instead of trusting the change event, and
                        // ignores keys other than this flag.
                        emitter.onNext(preferences.getBoolean(BLACKLIST_DIALOG_SHOWN_KEY, false))
                    }
                }
                // Emits the current value first, so a subscriber gets an answer even if the flag
                // never changes.
                emitter.onNext(preferences.getBoolean(BLACKLIST_DIALOG_SHOWN_KEY, false))
                preferences.registerOnSharedPreferenceChangeListener(listener)
                // Runs when the shared subscription ends through refCount, so the listener is
                // registered only while someone observes.
                emitter.setCancellable {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }
            .replay(1)
            .refCount()

    override fun markDay3StepPermissionsRequested(): Single<Unit> =
        Single.fromCallable {
            preferences
                .edit {
                    putBoolean(DAY_3_PERMISSION_REQUESTED_KEY, true)
                }
        }

    /**
     * Follows the same emit, register and unregister pattern as the blacklist flag, for its own
     * key.
     */
    override fun haveDay3StepPermissionsBeenRequested(): Observable<Boolean> =
        Observable
            .create<Boolean> { emitter ->
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == DAY_3_PERMISSION_REQUESTED_KEY) {
                        emitter.onNext(preferences.getBoolean(DAY_3_PERMISSION_REQUESTED_KEY, false))
                    }
                }
                emitter.onNext(preferences.getBoolean(DAY_3_PERMISSION_REQUESTED_KEY, false))
                preferences.registerOnSharedPreferenceChangeListener(listener)
                emitter.setCancellable {
                    preferences.unregisterOnSharedPreferenceChangeListener(listener)
                }
            }
            .replay(1)
            .refCount()
}
