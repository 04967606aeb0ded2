/*
 * Stores one boolean per warning in the injected SharedPreferences, keyed by the warning's
 * preferenceKey extension. Reads and writes run only when the returned Rx type is subscribed.
 */
package com.solveren.repository.upsell

import android.content.SharedPreferences

import com.solveren.di.ProgramPreferences
import com.solveren.model.program.TrialKickoutWarning

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TrialKickoutRepositoryImpl @Inject constructor(@ProgramPreferences private val preferences: SharedPreferences) :
        TrialKickoutRepository {

    override fun didDisplay(warning: TrialKickoutWarning): Single<Boolean> {
        return Single.fromCallable {
            // A warning that was never marked reads as false.
            preferences.getBoolean(warning.preferenceKey, false)
        }
    }

    override fun markDisplayed(warning: TrialKickoutWarning): Completable {
        return Completable.fromCallable {
            val editor = preferences.edit()
            editor.putBoolean(warning.preferenceKey, true)
            // commit() writes synchronously on the subscribing thread, and
            // Completable.fromCallable discards its boolean result.
            editor.commit()
        }
    }

}
