/*
 * Exposes the water-logging introduction as a live set. The set holds the introduction only while
 * the legacy water-tracker parameter is on and the seen flag in application preferences is unset.
 * Marking it shown writes that flag, and the preference listener turns the change into an empty
 * set.
 */
package com.solveren.waterlogging.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.solveren.di.ApplicationPreferences
import com.solveren.home.WaterLoggingIntroduction
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import com.solveren.program.experiment.legacyUserWaterTracker
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

private const val KEY_SEEN_WATER_INTRO_INTERSTITIAL = "KEY_SEEN_WATER_INTRO_INTERSTITIAL"

class WaterLoggingIntroductionRepo @Inject constructor(
    @ApplicationPreferences private val preferences: SharedPreferences,
    private val parameters: Parameters,
) : InterstitialRepo {

    override fun get(): Observable<Set<WaterLoggingIntroduction>> = isEligible().map { isEligible ->
        setOfNotNull(
            WaterLoggingIntroduction.takeIf { isEligible },
        )
    }

    /**
     * Writes only when subscribed; androidx's edit helper applies asynchronously by default.
     */
    fun markInterstitialShown(): Single<Unit> = Single.fromCallable {
        preferences.edit {
            putBoolean(KEY_SEEN_WATER_INTRO_INTERSTITIAL, true)
        }
    }

    /**
     * Emits the stored flag on subscribe and again on each change to that key;
     * replay(1).refCount() shares one listener among subscribers of this observable.
     */
    private fun hasSeenInterstitial(): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val key = KEY_SEEN_WATER_INTRO_INTERSTITIAL

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, emittedKey ->
            if (emittedKey == key) {
                emitter.onNext(preferences.getBoolean(key, false))
            }
        }

        emitter.onNext(preferences.getBoolean(key, false))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.replay(1).refCount()

    /**
     * The parameter is read again on each flag emission, so a parameter change alone emits
     * nothing.
     */
    private fun isEligible(): Observable<Boolean> = hasSeenInterstitial().map { hasSeenInterstitial ->
        parameters.get(legacyUserWaterTracker) && !hasSeenInterstitial
    }
}
