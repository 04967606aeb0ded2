/*
 * Fetches the medication list for the user's current program over GraphQL and converts each entry
 * to MedicationInfo. getMedications reads the access code and the program for the clock's date,
 * builds the query, and maps the response through toMedication. toMedication reuses
 * getAllowedDoseAmountsForMedication for the doses. A failure anywhere in that path becomes a
 * logged failed Result.
 */
package com.solveren.telehealth.medications

import com.solveren.account.AccessCodeRepo
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.telehealth.Dose
import com.solveren.telehealth.MedicationInfo
import com.solveren.telehealth.MedicationListQuery
import com.solveren.telehealth.dose
import com.solveren.telehealth.sideeffects.SideEffect
import javax.inject.Inject

class MedicationsRepoImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val programRepo: ProgramRepo,
    private val clock: Clock,
) : MedicationsRepo {
    override fun getAllowedDoseAmountsForMedication(
        medication: MedicationListQuery.Medication,
    ): List<Dose<*>> {
        // Flattens every dose option into one list, pairing each amount with that option's unit.
        // For example, option A with [1, 2] and option B with [5] give three doses in that order.
        // Amounts for which dose returns null are dropped.
        val doses = medication.doseOptions.flatMap { doseOption ->
            doseOption.doses.mapNotNull { dose(it.toDouble(), doseOption.unit) }
        }

        return doses
    }

    override suspend fun getMedications(): Result<List<MedicationInfo>> {
        // A missing access code or program id throws inside this block, so the caller gets a
        // failed Result rather than an exception; onFailure logs it and returns the same Result.
        return Result.runCatching {
            val accessCode = requireNotNull(accessCodeRepo.accessCode())
            val program = programRepo.currentProgram(clock.date)
            val id = requireNotNull(program?.id)
            val now = clock.dateTime

            val query = MedicationListQuery(
                accessCode = accessCode.value,
                programUuid = id.value.toString(),
                clientDateTime = now,
            )

            val response = graphqlService.query(query)

            response.dataAssertNoErrors.medicationList.medications.map { it.toMedication() }
        }.onFailure { throwable ->
            NoomLogger.log(throwable)
        }
    }

    /**
     * Copies id, name and image URL from the info fragment, and labels each side effect with its
     * display name.
     */
    private fun MedicationListQuery.Medication.toMedication(): MedicationInfo {
        val id = medication.medicationInfoFragment.medicationExternalId
        val imageUrl = medication.medicationInfoFragment.medicationImageUrl
        val name = medication.medicationInfoFragment.medicationName

        return MedicationInfo(
            medicationExternalId = id,
            name = name,
            imageUrl = imageUrl,
            doseOptions = getAllowedDoseAmountsForMedication(this),
            potentialSideEffects = potentialSideEffects.map { potentialSideEffect ->
                SideEffect(
                    id = potentialSideEffect.id,
                    label = potentialSideEffect.displayName,
                )
            }
        )
    }
}
