/*
 * Tracks whether a trial kickout warning was shown: markDisplayed sets a flag that didDisplay
 * later reads.
 */
package com.solveren.repository.upsell

import com.solveren.model.program.TrialKickoutWarning

import io.reactivex.Completable
import io.reactivex.Single

interface TrialKickoutRepository {
    fun markDisplayed(warning: TrialKickoutWarning): Completable
    fun didDisplay(warning: TrialKickoutWarning): Single<Boolean>
}
