/*
 * Declares a sync whose Single emits Unit when it completes.
 */
package com.solveren.devices.steps

import io.reactivex.Single

interface StepDataSyncer {
    fun sync(): Single<Unit>
}
