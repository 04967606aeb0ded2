/*
 * Provides upcoming medication doses for the current program and access code, either as a one-shot
 * list from a GraphQL query or as a live list from a GraphQL subscription. The one-shot path reads
 * the program id and access code, runs the query and maps each dose to an UpcomingMedication, and
 * the single-item lookup reuses it with a limit of one. The live path combines the program and
 * access-code streams, restarts the subscription whenever either changes, and reduces its results
 * to one entry per medication id. Both paths send the clock's date-time with the request and
 * compute days remaining from the clock's date.
 */
package com.solveren.telehealth.upcoming

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.CursorPagination
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.apolloOptional
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.telehealth.UpcomingMedicationDoseListSubscription
import com.solveren.telehealth.UpcomingMedicationListQuery
import com.solveren.util.coroutines.combine
import com.solveren.util.toUriOrNull
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

@Singleton
class UpcomingMedicationRepoImpl @Inject constructor(
	private val clock: Clock,
	private val accessCodeRepo: AccessCodeRepo,
	private val programRepo: ProgramRepo,
	private val client: GraphqlService,
) : UpcomingMedicationRepo {

	/**
	 * Yields null when the query fails, when the program id or access code is missing, or when no
	 * dose comes back; the failure itself is logged inside upcomingMedications.
	 */
	override suspend fun upcomingMedication(): UpcomingMedication? {
		return upcomingMedications(limit = 1)
			.map { it.firstOrNull() }
			.getOrNull()
	}

	override suspend fun upcomingMedicationFlow(): Flow<List<UpcomingMedication>> {
		val programFlow = programRepo.latestProgram()


		// orNull turns an absent access code into null so the check below can test for it.
		val accessCodeFlow = accessCodeRepo
			.accessCodeObservable()
			.asFlow()
			.map { it.orNull() }


		// A missing program or access code collapses the pair to null, which the transform below
		// turns into an empty list rather than ending the flow.
		return programFlow
			.combine(accessCodeFlow)
			.map { (program, accessCode) ->
				if (program != null && accessCode != null) {
					program to accessCode
				} else {
					null
				}
			}
			.transformLatest { state ->
				if (state == null) {
					// Without both a program and an access code there is nothing to subscribe to,
					// so collectors get one empty list.
					emit(emptyList())
				} else {
					val (program, accessCode) = state

					// Runs inside transformLatest, so a new program or access code cancels this
					// subscription and starts another. clientDateTime is read once here and is not
					// refreshed while the subscription lasts.
					val subscription = UpcomingMedicationDoseListSubscription(
						accessCode = accessCode.value,
						programUuid = program.id.value.toString(),
						clientDateTime = clock.dateTime,
						cursorPagination = DEFAULT_SUBSCRIPTION_CURSOR
					)

					// daysUntil counts whole days from today to the due date: a dose due
					// tomorrow gives 1, one due today gives 0. It uses the clock at each response,
					// unlike clientDateTime.
					emitAll(
						client.subscription(subscription)
							.map { response ->

								response
									.data
									?.upcomingMedicationDoseList
									?.upcomingDoses
									?.map { upcomingDose ->

										UpcomingMedication(

											medicationId = upcomingDose.medication.medicationInfoFragment.medicationExternalId,


											imageUrl = upcomingDose
												.medication
												.medicationInfoFragment
												.medicationImageUrl
												.toUriOrNull(),


											date = upcomingDose.dueDate,


											medicationName = upcomingDose
												.medication
												.medicationInfoFragment
												.medicationName,
											daysUntil = ChronoUnit.DAYS.between(
												/* temporal1Inclusive = */ clock.date,
												/* temporal2Exclusive = */ upcomingDose.dueDate
											)
												.toInt()
										)
									}
									.orEmpty()
							}
					)
				}
			}
			.map { medications ->

				medications.groupBy {
					// Keeps only the earliest-due dose per medication id; groupBy keeps the order
					// in which ids first appear. Example: doses A on the 3rd, B on the 2nd and A
					// on the 1st give A on the 1st, then B on the 2nd.
					it.medicationId
				}.map { (_, medicationsList) ->
					medicationsList.minByOrNull {
						it.date
					} ?: medicationsList.first()
				}
			}
	}


	override suspend fun upcomingMedications(limit: Int): Result<List<UpcomingMedication>> {
		return runCatching {
			// requireNotNull throws IllegalArgumentException when either value is missing;
			// runCatching turns that into a failed Result instead of letting it escape.
			val programId = requireNotNull(programRepo.programId())
			val accessCode = requireNotNull(accessCodeRepo.accessCode())

			// The limit becomes the page size asked of the server, with no sort order given.
			val query = UpcomingMedicationListQuery(
				accessCode = accessCode.value,
				programUuid = programId.value.toString(),
				clientDateTime = clock.dateTime,
				cursorPagination = CursorPagination(
					first = limit,
					sort = emptyList()
				).apolloOptional
			)

			// Unlike the subscription path, results here are not grouped by medication id, so the
			// same medication can appear once per dose.
			client.query(query)
				.dataAssertNoErrors
				.upcomingMedicationDoseList
				.upcomingDoses
				.map { upcomingDose ->

					UpcomingMedication(

						medicationId = upcomingDose.medication.medicationInfoFragment.medicationExternalId,


						imageUrl = upcomingDose
							.medication
							.medicationInfoFragment
							.medicationImageUrl
							.toUriOrNull(),


						date = upcomingDose.dueDate,


						medicationName = upcomingDose
							.medication
							.medicationInfoFragment
							.medicationName,
						daysUntil = ChronoUnit.DAYS.between(
							/* temporal1Inclusive = */
							clock.date,
							/* temporal2Exclusive = */
							upcomingDose.dueDate
						)
							.toInt()
					)
				}
		}
			.onFailure(NoomLogger::log)
	}
}
