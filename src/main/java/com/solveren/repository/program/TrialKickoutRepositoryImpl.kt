/*
 * Records each trial kickout warning as a boolean flag in the program SharedPreferences, keyed by
 * getPreferenceKey; an unwritten flag reads as false, so a warning counts as not shown until
 * markDisplayed commits.
 */
package com.solveren.repository.program

import android.content.SharedPreferences
import com.solveren.di.ProgramPreferences
import com.solveren.model.program.TrialKickoutWarning
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TrialKickoutRepositoryImpl @Inject constructor(
        @ProgramPreferences private val preferences: SharedPreferences
) : TrialKickoutRepository {

    override fun didDisplay(warning: TrialKickoutWarning): Single<Boolean> {
        return Single.fromCallable {
            preferences.getBoolean(warning.getPreferenceKey(), false)
        }
    }

    override fun markDisplayed(warning: TrialKickoutWarning): Completable {
        return Completable.fromCallable {
            preferences.edit().run {
                putBoolean(warning.getPreferenceKey(), true)
                // commit() writes synchronously before the Completable completes.
                commit()
            }
        }
    }
}
