package com.solveren.bodyscan.data

import java.util.UUID

/**
 * Either ready for a new scan, or a specific scan with its status; both carry the attempt count.
 */
sealed interface CurrentBodyScanStatus {
    data class ReadyForNewScan(
        /** Total number of attempted body scans. */
        val scanCount: Int,
        val isPassive: Boolean = false
    ) : CurrentBodyScanStatus

    data class BodyScan(
        /** Total number of attempted body scans. */
        val scanCount: Int,
        val id: UUID,
        val status: BodyScanStatus
    ) : CurrentBodyScanStatus
}
