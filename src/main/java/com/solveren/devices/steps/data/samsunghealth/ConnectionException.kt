/*
 * Wraps a Samsung Health connection failure as an exception whose string form shows the error code
 * and whether a resolution exists.
 */
package com.solveren.devices.steps.data.samsunghealth

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult

class ConnectionException(val error: HealthConnectionErrorResult) : Exception() {
    override fun toString(): String {
        return "ConnectionException(errorCode=${error.errorCode}, hasResolution=${error.hasResolution()})"
    }
}
