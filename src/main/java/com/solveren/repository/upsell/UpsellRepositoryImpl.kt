/*
 * Reads the upsell config from remote parameters and stores upsell progress in SharedPreferences.
 * getState merges three streams, one per preference key, and each stream emits the stored value on
 * subscribe and again whenever that key changes. update takes one snapshot through getState and
 * writes all fields in a single editor batch, but only when the requested state differs from the
 * snapshot. Any live getState subscriber then sees the written values as a new UpsellState.
 */
package com.solveren.repository.upsell

import android.content.SharedPreferences

import com.solveren.di.ProgramPreferences
import com.solveren.parameters.Parameters
import com.solveren.program.config.UpsellServiceConfig

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpsellRepositoryImpl @Inject constructor(
    private val parameters: Parameters,
    @ProgramPreferences private val preferences: SharedPreferences
) : UpsellRepository {

  /**
   * Returns null whenever the boolean flag is off, even if a store config is set.
   */
  override fun getServiceConfig(): UpsellServiceConfig? =
      if (parameters.get(canShowUpsellButton790)) {
        parameters.get(upsellStoreConfig)
      } else {
        null
      }

  override fun getState(): Observable<UpsellState> {
    val buttonShownOnDay = Observable.create<Int> { emitter ->
      val onSharedPreferenceChangeListener =
          SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == UPSELL_BUTTON_SHOWN_ON_DAY_KEY) {
              emitter.onNext(preferences.getInt(UPSELL_BUTTON_SHOWN_ON_DAY_KEY, -1))
            }
          }

      // Emitting the stored day up front (-1 when missing) lets combineLatest below produce a
      // state as soon as someone subscribes.
      emitter.onNext(preferences.getInt(UPSELL_BUTTON_SHOWN_ON_DAY_KEY, -1))
      preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

      // Runs when refCount drops to zero subscribers, so the listener lives only while someone
      // observes. Meanwhile replay(1) hands the latest value to later subscribers.
      emitter.setCancellable {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
      }
    }.replay(1).refCount()

    val hintShownOnDay = Observable.create<Int> { emitter ->
      val onSharedPreferenceChangeListener =
          SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == UPSELL_HINT_SHOWN_ON_DAY_KEY) {
              emitter.onNext(preferences.getInt(UPSELL_HINT_SHOWN_ON_DAY_KEY, -1))
            }
          }

      emitter.onNext(preferences.getInt(UPSELL_HINT_SHOWN_ON_DAY_KEY, -1))
      preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

      emitter.setCancellable {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
      }
    }.replay(1).refCount()

    val isUpsellOpened = Observable.create<Boolean> { emitter ->
      val onSharedPreferenceChangeListener =
          SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == UPSELL_OPENED_KEY) {
              emitter.onNext(preferences.getBoolean(UPSELL_OPENED_KEY, false))
            }
          }

      emitter.onNext(preferences.getBoolean(UPSELL_OPENED_KEY, false))
      preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)

      emitter.setCancellable {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener)
      }
    }.replay(1).refCount()

    // Negative days, including the -1 default, become null, so a stored 5 yields 5 and a missing
    // key yields null. Each getState call builds its own three streams and listeners.
    return Observable.combineLatest(buttonShownOnDay, hintShownOnDay, isUpsellOpened,
        Function3<Int, Int, Boolean, UpsellState> { shownOnDay, hintShownOnDay, upsellOpened ->
          UpsellState(
              buttonShownOnDay = shownOnDay.takeIf { it >= 0 },
              hintShownOnDay = hintShownOnDay.takeIf { it >= 0 },
              upsellOpened = upsellOpened
          )
        })
  }

  /**
   * Compares one snapshot of the current state with the request and completes without writing when
   * they are equal.
   */
  override fun update(state: UpsellState): Completable =
      getState()
          .firstOrError()
          .flatMapCompletable { oldState ->
            if (state == oldState) {
              Completable.complete()
            } else {
              Completable.fromCallable {
                val editor = preferences.edit()

                // A null day leaves any stored value in place rather than removing the key, so
                // update cannot reset a day back to null.
                state.buttonShownOnDay?.let { buttonShownOnDay ->
                  editor.putInt(UPSELL_BUTTON_SHOWN_ON_DAY_KEY, buttonShownOnDay)
                }
                state.hintShownOnDay?.let { hintShownOnDay ->
                  editor.putInt(UPSELL_HINT_SHOWN_ON_DAY_KEY, hintShownOnDay)
                }

                editor.putBoolean(UPSELL_OPENED_KEY, state.upsellOpened)

                // apply updates memory immediately and writes to disk asynchronously, so the
                // Completable finishes without waiting for the disk write.
                editor.apply()
              }
            }
          }
}
