/*
 * Grants user capabilities once their required level is reached, by watching level achievements
 * and writing the result into the user's baseline features. On start it launches one coroutine
 * that waits for login-scope parameters and stops unless Nx1 is enabled. Otherwise it loads the
 * levels once, then maps each achievements emission to a pair of stored and upgraded capabilities.
 * Only pairs where some flag newly became true are written back with updateBaseline. The job is
 * kept in a field so that onStop can cancel it, which also stops the collection launched inside
 * it.
 */
package com.solveren.ui.usertools

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.noomcoin.levels.NoomcoinLevelsProvider
import com.solveren.nx1.Nx1Parameters
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.userCapabilities.UserCapability.ModuleSelection
import com.solveren.userCapabilities.UserCapability.NoomcoinRequirementsEditing
import com.solveren.userCapabilities.UserCapability.ToolPinning
import com.solveren.userCapabilities.UserCapability.TreatDayUsage
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.baseline.features.nx1.UserCapabilities
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UserCapabilitiesInitializer @Inject constructor(
    private val userModelService: UserModelService,
    private val noomcoinLevelsProvider: NoomcoinLevelsProvider,
    private val noomcoinRepo: NoomcoinRepo,
    private val parameters: Parameters,
    @Io private val scope: CoroutineScope
): Initializer {

    /**
     * Null until onStart runs, and set back to null by onStop after cancelling.
     */
    private var job: Job? = null

    private fun initialize() {
        job = scope.launch {
            // Parameter reads below, feature flags included, depend on the login-scope values
            // being loaded first.
            parameters.waitForInitialization(ProviderScope.LOGIN)
            // When Nx1 is off the coroutine ends without collecting, so no capability is granted.
            if (!parameters.isNx1Enabled()) return@launch
            val levels = noomcoinLevelsProvider.levels()
            // mapLatest cancels an unfinished baseline read when a newer achievements map arrives,
            // so only the latest map is applied.
            noomcoinRepo
                .noomcoinLevelAchievements()
                .mapLatest { achievements ->
                    val previous = userModelService
                        .baseline(Baselined::features)
                        .first()
                        ?.userCapabilities ?: UserCapabilities(null, null, null, null)
                    // Grant each capability whose required level has been reached
                    val new = previous
                        .let { capabilities ->
                            achievements[getRequiredLevel(TreatDayUsage, levels)]?.let {
                                // A non-null entry for the required level means that level was
                                // reached; flags are only ever set to true here, never cleared.
                                capabilities.copy(canUseTreatDays = true)
                            } ?: capabilities
                        }.let { capabilities ->
                            achievements[getRequiredLevel(ToolPinning, levels)]?.let {
                                capabilities.copy(canEditToolPins = true)
                            } ?: capabilities
                        }.let { capabilities ->
                            if (
                                achievements[getRequiredLevel(ModuleSelection, levels)] != null
                                && parameters.dynamicModuleSelectionEnabled
                            ) {
                                // Module selection also needs the dynamic module selection feature
                                // flag; without it the stored value is kept as it was.
                                capabilities.copy(canChooseModules = true)
                            } else {
                                capabilities
                            }
                        }.let { capabilities ->
                            if (
                                parameters.get(Nx1Parameters.isDynamicNoomcoinEnabled)
                                && achievements[getRequiredLevel(NoomcoinRequirementsEditing, levels)] != null
                            ) {
                                capabilities.copy(canEditNoomcoinPins = true)
                            } else {
                                capabilities
                            }
                        }
                    // Keeping the stored value beside the new one lets the next step skip writes
                    // when nothing was newly granted.
                    previous to new
                }.filterNotNull()
                .onEach { (previous, new) ->
                    if (checkIfCapabilitiesUnlocked(previous, new)) {
                        // Example: stored canUseTreatDays is null and the Apprentice level is
                        // reached, so it becomes true and the baseline is written; a later
                        // emission finds true already stored and skips the write.
                        userModelService.updateBaseline(new)
                    }
                }.launchIn(this)
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // Reported as initialized right away; the capability work goes on in the background.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

}
