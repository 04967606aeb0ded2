/*
 * Contract for remembering, for each trial kickout warning level, whether that warning has been
 * shown.
 */
package com.solveren.repository.program

import com.solveren.model.program.TrialKickoutWarning
import io.reactivex.Completable
import io.reactivex.Single

interface TrialKickoutRepository {
    fun didDisplay(warning: TrialKickoutWarning): Single<Boolean>

    fun markDisplayed(warning: TrialKickoutWarning): Completable
}
