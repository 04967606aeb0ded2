package com.solveren.telehealth.medicationtracker

import android.content.Context

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import com.solveren.contracts.graphql.android.schema.type.MedicationDataInput
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.eventing.measurements.MeasurementsRepo
import com.solveren.graphql.api.apolloOptional
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationLog
import com.solveren.telehealth.amountAndUnits
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo
import com.solveren.telehealth.medications.MedicationsRepo
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class MedicationTrackerRepo @Inject constructor(
    private val medicationHistoryRepo: MedicationHistoryRepo,
    private val upcomingMedicationRepo: UpcomingMedicationRepo,
    private val measurementsEventingRepo: MeasurementsEventingRepo,
    private val medicationSnapshotRepo: MedicationSnapshotRepo,
    private val medicationsRepo: MedicationsRepo,
    private val measurementsRepo: MeasurementsRepo,
    private val context: Context,
    @Named(ENG_APP_VERSION) private val appVersion: String,
) {

    // Medications are fetched once and then served from this cache.
    private var medicationsCache: MutableStateFlow<List<MedicationInfo>?> =
        MutableStateFlow(null)

    private suspend fun getMedications(): Result<List<MedicationInfo>> {
        // Only a successful fetch is cached, so a failed one is retried on the next call. Nothing
        // shown here clears the cache, so later changes are not picked up.
        medicationsCache.value?.let { return Result.success(it) }
        return medicationsRepo.getMedications()
            .onSuccess { medicationsCache.value = it }
    }

    suspend fun getMedicationLogs(
        forDate: LocalDate
    ): Result<List<MedicationLog>> = runCatching {
        val loggedMedications = medicationHistoryRepo
            .loggedMedications(forDate = forDate)
            .getOrThrow()
        // This is null if the flow completes without emitting.
        val loggedMedicationsCached = medicationHistoryRepo.loggedMedicationsFlow().firstOrNull()
        // Only up to 10 upcoming medications are requested.
        val upcomingMedications = upcomingMedicationRepo.upcomingMedications(10)
            .getOrThrow()

        val currentMedications = getMedications().getOrThrow()

        return Result.success(
            combineToMedicationLogs(
                medications = currentMedications,
                loggedMedications = loggedMedications,
                loggedMedicationsCached = loggedMedicationsCached,
                upcomingMedications = upcomingMedications,
                forDate = forDate
            )
        )
    }

    /**
     * Whether the first emission of the logged medications flow contains any entry.
     */
    suspend fun hasLoggedAnyMedication(): Boolean {
        // first() suspends until an emission and throws if the flow completes empty.
        return medicationHistoryRepo.loggedMedicationsFlow().first().any()
    }

    suspend fun logMedication(
        medicationData: UpdateMedicationData,
    ): Result<Unit> {
        // Eligible users log through a single upsert mutation. Others send a one-item UPSERT event
        // batch.
        return if (medicationSnapshotRepo.eligibleForSnapshot()) {
            logMedicationViaMutation(medicationData)
        } else {
            logMedicationsViaEvents(listOf(medicationData))
        }
    }

    private suspend fun logMedicationViaMutation(
        medicationData: UpdateMedicationData
    ): Result<Unit> {
        val (doseValue, doseMeasure) = medicationData.dose.amountAndUnits()
        // The amount is rounded before sending; the unit goes separately as dose.
        val value = doseValue.roundDecimals()
        val data = MedicationDataInput(
            logDate = medicationData.forDateTime,
            medicationExternalId = medicationData.medication.medicationExternalId,
            value = value,
            dose = doseMeasure,
            sideEffects = medicationData.sideEffects.map { it.id }
        )
        val measurementInput = MeasurementDataInput(
            medication = data.apolloOptional
        )
        return measurementsRepo.upsertMeasurement(
            logDateTime = medicationData.forDateTime,
            measurementDataInput = measurementInput,
        )
    }

    private suspend fun logMedicationsViaEvents(
        medicationsData: List<UpdateMedicationData>
    ): Result<Unit> {
        return sendMedicationsEvents(medicationsData, MeasurementUpdatedActionProto.Action.UPSERT)
    }

    suspend fun deleteMedications(medicationsData: List<UpdateMedicationData>): Result<Unit> {
        // Deletes always go through events, whatever the snapshot eligibility.
        return sendMedicationsEvents(medicationsData, MeasurementUpdatedActionProto.Action.DELETE)
    }

    private suspend fun sendMedicationsEvents(
        medicationsData: List<UpdateMedicationData>,
        action: MeasurementUpdatedActionProto.Action
    ): Result<Unit> {
        // This builds one event per entry, all with the same action. An empty list still calls
        // submitEvents with no events.
        val events = medicationsData.map { medicationData ->
            buildMedicationMeasurementEvent(
                logDateTime = medicationData.forDateTime,
                dose = medicationData.dose,
                medicationExternalId = medicationData.medication.medicationExternalId,
                sideEffects = medicationData.sideEffects,
                action = action,
                eventSource = context.packageName,
                engAppVersion = appVersion
            )
        }
        // The submit payload is dropped, so only success or failure is returned.
        return measurementsEventingRepo.submitEvents(events)
            .map { }
    }

}
