package com.solveren.food

import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AdaptiveFoodLoggingRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val userModelService: UserModelService
) : AdaptiveFoodLoggingRepo {

    /**
     * Enabled only if the parameter check passes, the protein tracker is on, and medication
     * companion or an aging-and-metabolism or telehealth entitlement exists; a null baseline gives
     * false.
     */
    override fun isAdaptiveFoodLoggingEnabled(): Flow<Boolean> =
        userModelService.baseline { baseline ->
            parameters.isAdaptiveFoodLoggingEnabled() &&
                baseline?.features?.foodLogging?.macroTrackers?.proteinTracker?.enabled == true &&
                (
                    baseline?.features?.medicationCompanion?.isEnabled == true ||
                        baseline?.entitlements?.agingAndMetabolism != null ||
                        baseline?.entitlements?.telehealth != null
                    )
        }
}
