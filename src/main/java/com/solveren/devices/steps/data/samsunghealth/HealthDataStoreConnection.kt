/*
 * Models the outcome of connecting to the Samsung Health data store: either a connected store to
 * use or the connection error result.
 */
package com.solveren.devices.steps.data.samsunghealth

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import com.samsung.android.sdk.healthdata.HealthDataStore

sealed class HealthDataStoreConnection {
    data class Connected(val store: HealthDataStore) : HealthDataStoreConnection()
    data class ConnectionError(val error: HealthConnectionErrorResult) : HealthDataStoreConnection()
}
