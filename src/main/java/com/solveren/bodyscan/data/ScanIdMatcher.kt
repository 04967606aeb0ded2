package com.solveren.bodyscan.data

import com.solveren.bodyscan.BodyScanTrackerStateSubscription

import java.util.UUID

/**
 * Predicate matching body scan tracker state updates against the given scan ID.
 */
internal class ScanIdMatcher(
    private val scanId: UUID,
) {
    suspend operator fun invoke(data: BodyScanTrackerStateSubscription.Data): Boolean {
        val bodyScanInfo = data.bodyScanTrackerState.bodyScanInfo
        // A missing bodyScanInfo gives null, which never equals scanId, so such updates never
        // match.
        return bodyScanInfo?.scanUuid == scanId
    }
}
