/*
 * Offers the medication-companion module-switch prompt as an interstitial. The module-switch state
 * flow becomes a set holding either one ModuleSwitch or nothing, and that flow is turned into an
 * Rx Observable on the IO dispatcher. Two suspend helpers act on the prompt: one starts the
 * module, the other marks the prompt as seen.
 */
package com.solveren.home.moduleswitch

import com.solveren.home.ModuleSwitch
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.medication.companion.MedicationCompanionParameters
import com.solveren.medication.companion.MedicationCompanionRepo
import com.solveren.medication.companion.moduleswitch.ModuleSwitchRepo
import com.solveren.parameters.Parameters

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class ModuleSwitchInterstitialRepo @Inject constructor(
    private val medicationCompanionRepo: MedicationCompanionRepo,
    private val moduleSwitchRepo: ModuleSwitchRepo,
    private val parameters: Parameters,
): InterstitialRepo {

    override fun get(): Observable<out Set<Interstitial>> {
        // Both parameters are read again on every emission, so a flag change only shows up after
        // the state flow emits again.
        return moduleSwitchRepo.moduleSwitchState()
            .map { value ->
                // The prompt is only offered when both the companion and its module switch are enabled
                val state = value
                    .takeIf { parameters.get(MedicationCompanionParameters.medicationCompanionEnabled) }
                    .takeIf { parameters.get(MedicationCompanionParameters.medicationCompanionModuleSwitch) }

                // A null state, whether the repo emitted null or a flag check failed, gives an
                // empty set. For example, companion enabled but module switch disabled gives
                // emptySet().
                if (state == null) emptySet() else setOf(ModuleSwitch(state))
            }
            .asObservable(Dispatchers.IO)
    }

    /**
     * Hands the call to the companion repo and returns its Boolean result unchanged.
     */
    suspend fun startMedicationModule(): Boolean {
        return medicationCompanionRepo.startMedicationModule()
    }

    suspend fun markInterstitialAsSeen() {
        // The state is cleared first; if this suspend call throws, the exception propagates and
        // the prompt is not marked as seen.
        moduleSwitchRepo.clearModuleSwitchState()
        medicationCompanionRepo.markModuleSwitchPromptAsSeen()
    }
}
