/*
 * Declares the contract for body scan data: reading and reloading the current scan status,
 * starting a scan and uploading its capture, listing and deleting scans, and handling policy,
 * mode, onboarding steps and birth date.
 */
package com.solveren.bodyscan.data

import com.solveren.bodyscan.api.BodyScanListResult
import com.solveren.bodyscan.api.UploadProgress
import com.solveren.contracts.graphql.android.schema.type.Policy
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow

public interface BodyScanRepo {

    /**
     * The date-time is nullable, and the Flow may emit null status values.
     */
    public fun currentScanState(forDateTime: ZonedDateTime?): Flow<CurrentBodyScanStatus?>

    public suspend fun reloadScanState()

    /**
     * Failures come back as a failed Result rather than thrown, and the mode argument may be null.
     */
    public suspend fun initializeBodyScan(bodyScanMode: BodyScanMode?): Result<URL>

    public suspend fun uploadBodyScanCapture(uploadUrl: URL, captureFile: File): Flow<UploadProgress>

    public fun getLatestHealthReportSummary(): Flow<Result<BodyScanItem?>>

    public suspend fun getHealthReportSummaryList(
        limit: Int,
        onlySuccessful: Boolean
    ): Result<BodyScanListResult>

    /**
     * Callers may omit after and filters, which then default to null and an empty list.
     */
    public suspend fun getBodyScans(
        first: Int,
        after: String? = null,
        filters: List<BodyScanQueryFilter> = emptyList()
    ): Result<BodyScanListResult>

    /**
     * Reports its outcome as a Boolean rather than a Result.
     */
    public suspend fun deleteScan(scanUuid: UUID): Boolean

    public fun recentlyDeletedScans(): Flow<List<UUID>>

    public suspend fun getBodyScanPolicy(): PrivacyPolicy

    public suspend fun submitPolicyOption(policy: Policy): Result<Unit>

    public suspend fun getBodyScanMode(): Result<BodyScanMode?>

    public suspend fun getBodyScanOnboardingSteps(): List<BodyScanOnboardingSteps>

    public suspend fun saveBodyScanMode(bodyScanMode: BodyScanMode): Result<Unit>

    public suspend fun updateBirthDate(dob: LocalDate)
}
