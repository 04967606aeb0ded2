/*
 * Reports, as one asynchronous result, whether a step source is authorized.
 */
package com.solveren.devices.steps

import io.reactivex.Single

interface StepSourceAuthRepo {
    fun isAuthenticatedFor(
        source: StepSource
    ): Single<StepSourceAuthResult>
}
