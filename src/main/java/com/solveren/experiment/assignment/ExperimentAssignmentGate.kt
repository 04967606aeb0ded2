/*
 * App-wide singleton deferred that coroutines can await; complete() resolves it once, and later
 * calls return false.
 */
package com.solveren.experiment.assignment

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred

@Singleton
class ExperimentAssignmentGate @Inject constructor() :
    CompletableDeferred<Unit> by CompletableDeferred() {
    fun complete(): Boolean = complete(Unit)
}
