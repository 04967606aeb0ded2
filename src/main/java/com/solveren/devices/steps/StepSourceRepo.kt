/*
 * Supplies, as one asynchronous result, the set of step sources currently available.
 */
package com.solveren.devices.steps

import io.reactivex.Single

interface StepSourceRepo {
    fun getAvailableSources(): Single<Set<DisplayableStepSource>>
}
