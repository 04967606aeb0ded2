/*
 * Defines the closed set of failures that a Health Connect blood glucose sync can report, each
 * with a fixed message.
 */
package com.solveren.diabetesmanagement.healthconnect

internal sealed class HealthConnectSyncException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {

    class FeatureDisabled : HealthConnectSyncException(
        "Blood glucose reading from Health Connect is disabled in ect",
    )

    class PermissionDenied : HealthConnectSyncException(
        "Read blood glucose permission not granted",
    )

    /**
     * Only this case wraps an underlying cause, so the original error stays available to callers.
     */
    class DataFetchFailed(cause: Throwable) : HealthConnectSyncException(
        "Failed to fetch blood glucose data from Health Connect",
        cause,
    )
}
