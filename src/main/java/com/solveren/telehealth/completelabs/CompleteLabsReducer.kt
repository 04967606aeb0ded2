/*
 * Drives the complete-labs screen. Load starts an effect that fetches lab order data and
 * dispatches DataLoaded. DataLoaded turns that data into Content. Submit marks the onboarding task
 * complete in an effect, then dispatches Close, which moves the state to Finishing. Load and
 * Submit leave the state unchanged until their follow-up action arrives.
 */
package com.solveren.telehealth.completelabs

import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.telehealth.TelehealthOnboardingTaskType
import com.solveren.telehealth.TelehealthOnboardingTasksRepo
import com.solveren.telehealth.TelehealthRepo
import java.io.IOException
import javax.inject.Inject

class CompleteLabsReducer @Inject constructor(
	private val telehealthRepo: TelehealthRepo,
	private val tasksRepo: TelehealthOnboardingTasksRepo
): Reducer<CompleteLabs.State, CompleteLabs.Action> {

	override fun EffectBuilder<CompleteLabs.Action>.reduce(
		state: CompleteLabs.State,
		action: CompleteLabs.Action
	): CompleteLabs.State {
		return when (action) {
			is CompleteLabs.Action.Load -> {
				single {
					try {
						CompleteLabs.Action.DataLoaded(telehealthRepo.getLabOrderData())
					} catch (e: IOException) {
						CompleteLabs.Action.DataLoaded(null)
					}
				}

				state
			}

			is CompleteLabs.Action.DataLoaded -> {
				CompleteLabs.State.Content(
					action.labOrderData
						?.labOrderPdfUri
						?.takeUnless { it.isBlank() }
				)
			}

			is CompleteLabs.Action.Submit -> {
				single {
					tasksRepo.markTaskComplete(TelehealthOnboardingTaskType.CompleteLabs)
					CompleteLabs.Action.Close
				}

				state
			}

			CompleteLabs.Action.Close -> {
				CompleteLabs.State.Finishing
			}
		}
	}
}
