/*
 * Derives the user's capability set from the features section of the user model baseline, turning
 * each of four boolean flags into a UserCapability value. Construction also starts a one-time read
 * of the first baseline emission on the injected IO scope and keeps the raw capability flags in a
 * field.
 */
package com.solveren.userCapabilities

import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.nx1.UserCapabilities
import com.solveren.util.coroutines.Io
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UserCapabilitiesRepoImpl(
    private val userModelService: UserModelService,
    @Io private val scope: CoroutineScope
) : UserCapabilitiesRepo {
    private var initialCapabilityStates: UserCapabilities? = null

    init {
        scope.launch {
            // firstOrNull leaves the field null if the baseline flow completes without emitting,
            // and the launch does not block construction.
            val features = userModelService.baseline(Baselined::features).firstOrNull()
            initialCapabilityStates = features?.userCapabilities
        }
    }

    /**
     * Re-derives the set on every baseline emission. A flag adds its capability only when it is
     * exactly true, so false and null both mean absent; for example, canChooseModules=true with
     * canUseTreatDays=null gives {ModuleSelection}. Missing features or capabilities emit an empty
     * set rather than nothing.
     */
    override fun userCapabilities(): Flow<Set<UserCapability>> {
        return userModelService.baseline(Baselined::features).map { features ->
            val userCapabilities = features?.userCapabilities
            if (userCapabilities != null) {
                val capabilities = mutableSetOf<UserCapability>()
                if (userCapabilities.canChooseModules == true) capabilities.add(
                    UserCapability.ModuleSelection
                )
                if (userCapabilities.canUseTreatDays == true) capabilities.add(
                    UserCapability.TreatDayUsage
                )
                if (userCapabilities.canEditToolPins == true) capabilities.add(
                    UserCapability.ToolPinning
                )
                if (userCapabilities.canEditNoomcoinPins == true) capabilities.add(
                    UserCapability.NoomcoinRequirementsEditing
                )

                capabilities
            } else {
                emptySet()
            }
        }
    }
}
