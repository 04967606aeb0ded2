package com.solveren.bodyscan.data

import java.util.UUID

class BodyScanStatusFilter(
    private val repo: BodyScanRepoImpl,
) {
    // A scan listed in scanIdsToFilter is dropped and the scan state reloaded instead.
    suspend operator fun invoke(
        status: CurrentBodyScanStatus?,
        scanIdsToFilter: List<UUID>,
    ): CurrentBodyScanStatus? {
        // Only BodyScan statuses are checked; null and other statuses pass through unchanged.
        return if (status is CurrentBodyScanStatus.BodyScan && status.id in scanIdsToFilter) {
            repo.reloadScanState()
            null
        } else {
            status
        }
    }
}
