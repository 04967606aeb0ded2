/*
 * Persists the fork choice in SharedPreferences as its enum ordinal and exposes it as a Flow. The
 * Flow emits the stored value when collection starts and again each time that key changes, reading
 * NONE when nothing is stored.
 */
package com.solveren.home.day1fork

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.core.content.edit
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

private const val DAY1_FORK_CHOICE_KEY = "Day1ForkChoice"

class Day1ForkChoiceRepo @Inject constructor(
  @Day1ForkPreferences private val preferences: SharedPreferences,
) {

  fun setForkChoice(choice: Day1ForkChoice) {
    preferences.edit {
      putInt(DAY1_FORK_CHOICE_KEY, choice.ordinal)
    }
  }

  /**
   * replay(1).refCount() shares one listener among collectors and gives late collectors the latest
   * value; cancelling the last collector unregisters the listener.
   */
  val forkChoice: Flow<Day1ForkChoice> = Observable.create<Int?> { emitter ->
    val listener = OnSharedPreferenceChangeListener { _, key ->
      if (key == DAY1_FORK_CHOICE_KEY) {
        emitter.onNext(preferences.getInt(DAY1_FORK_CHOICE_KEY, Day1ForkChoice.NONE.ordinal))
      }
    }

    emitter.onNext(preferences.getInt(DAY1_FORK_CHOICE_KEY, Day1ForkChoice.NONE.ordinal))
    preferences.registerOnSharedPreferenceChangeListener(listener)
    emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
  }
    .replay(1)
    .refCount()
    .asFlow()
    .map { Day1ForkChoice.values()[it!!] }
}
