/*
 * Estimates a birth date by subtracting the baseline's average demographic age, in whole years,
 * from today.
 */
package com.solveren.bodyscan.data

import com.solveren.usermodel.UserModelService
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetEstimatedDobImpl @Inject constructor(
    private val userModelService: UserModelService,
) : GetEstimatedDob {
    override suspend fun invoke(): LocalDate? {
        return userModelService.baseline {
            it?.demographics?.ageRange?.average()?.toLong()
        }.firstOrNull()?.let {
            LocalDate.now().minusYears(it)
        }
    }
}
