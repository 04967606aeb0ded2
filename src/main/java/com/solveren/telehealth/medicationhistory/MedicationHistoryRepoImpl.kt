/*
 * Serves medication history from a GraphQL backend. A shared subscription feeds the stream, a
 * separate query answers per-date lookups, and deletions go out as measurement events. Both reads
 * need an access code and map the response through toLoggedMedicationList.
 */
package com.solveren.telehealth.medicationhistory

import android.content.Context

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.apolloOptional
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.telehealth.PastMedicationDoseListSubscription
import com.solveren.telehealth.PastMedicationListQuery
import com.solveren.telehealth.medicationtracker.buildMedicationMeasurementEvent
import com.solveren.util.coroutines.IoSupervisor
import com.solveren.util.time.atEndOfDay

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class MedicationHistoryRepoImpl @Inject constructor(
  private val context: Context,
  private val clock: Clock,
  private val accessCodeRepo: AccessCodeRepo,
  private val client: GraphqlService,
  private val measurementsEventingRepo: MeasurementsEventingRepo,
  @Named("app_version") private val appVersion: String,
  @IoSupervisor private val scope: CoroutineScope,
) : MedicationHistoryRepo {
  /**
   * Built once at construction, using the clock time of that moment and a page size of 20. Eager
   * sharing with replay 1 starts collection in scope at once, and late collectors get the latest
   * list.
   */
  private val loggedMedicationsFlow: Flow<List<LoggedMedication>> = run {
    // Throws while the repository is being constructed if no access code is available.
    val accessCode = requireNotNull(accessCodeRepo.accessCode())
    client.subscription(
      subscription = PastMedicationDoseListSubscription(
        accessCode = accessCode.value,
        clientDateTime = clock.dateTime,
        cursorPagination = CursorPagination(20, emptyList()).apolloOptional,
      )
    )
      .map { it.dataAssertNoErrors.pastMedicationDoseList.pastMedicationDoseListFragment.toLoggedMedicationList() }
      .catch {
        // Any upstream failure is logged and replaced by one empty list, after which this stream
        // ends.
        NoomLogger.log(it)
        emit(emptyList())
      }
      .shareIn(scope, SharingStarted.Eagerly, replay = 1)
  }

  /**
   * Sends the deletion as a DELETE measurement event built from the dose's time, amount, id and
   * side effects. The shared stream is not touched here.
   */
  override suspend fun delete(medication: LoggedMedication) {
    measurementsEventingRepo.enqueue(
      buildMedicationMeasurementEvent(
        medication.dateTime,
        medication.dose,
        medication.id,
        medication.sideEffects,
        MeasurementUpdatedActionProto.Action.DELETE,
        context.packageName,
        appVersion,
      )
    )
    measurementsEventingRepo.flush()
  }

  /**
   * A missing access code or any query error becomes a failed Result, which is logged before it is
   * returned.
   */
  override suspend fun loggedMedications(forDate: LocalDate) = runCatching {
    val accessCode = requireNotNull(accessCodeRepo.accessCode())
    // Asks for up to 40 doses, with the client time taken from forDate.atEndOfDay() rather than
    // the clock.
    val result = client.query(
      query = PastMedicationListQuery(
        accessCode = accessCode.value,
        clientDateTime = forDate.atEndOfDay(),
        cursorPagination = CursorPagination(40, emptyList()).apolloOptional,
      )
    ).dataAssertNoErrors.pastMedicationDoseList.pastMedicationDoseListFragment.toLoggedMedicationList()
    result
  }.onFailure { NoomLogger.log(it) }

  /**
   * Each call returns the same shared flow, so all callers see one subscription.
   */
  override fun loggedMedicationsFlow() = loggedMedicationsFlow
}
