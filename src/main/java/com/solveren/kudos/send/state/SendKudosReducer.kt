package com.solveren.kudos.send.state

import com.solveren.kudos.domain.KudosRepo
import com.solveren.logger.NoomLogger
import com.solveren.profile.ProfileRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

/**
 * The reducer handles all of the actions specific to the state of [SendKudosState].
 */
data class SendKudosReducer @Inject constructor(
	private val kudosRepo: KudosRepo,
	private val profileRepo: ProfileRepo,
) : Reducer<SendKudosState, SendKudosAction> {

	override fun EffectBuilder<SendKudosAction>.reduce(
		state: SendKudosState,
		action: SendKudosAction
	): SendKudosState {
		return when (action) {
			SendKudosAction.Load -> {
				// The effect runs later; the state is unchanged until Loaded arrives.
				single {
					SendKudosAction.Loaded(kudosRepo.kudoTypes())
				}
				state
			}
			is SendKudosAction.Loaded -> {
				state.copy(availableKudos = action.availableKudos)
			}
			is SendKudosAction.SelectKudo -> state.copy(selectedKudo = action.kudosTypeId)
			SendKudosAction.SendKudo -> {
				
				// Without a selection nothing is sent, and the state is returned unchanged.
				if (state.selectedKudo == null) {
					NoomLogger.e(TAG, "state.selectedKudo must not be null when calling 'SendKudo' action")
					state
				} else {
					single {
						try {
							kudosRepo.sendKudo(
								state.receiver.accessCode,
								state.selectedKudo
							)
						} catch (error: Exception) {
							// A failed send ends the sending state, so the kudo can be given again.
							return@single SendKudosAction.SendFailed
						}
						// This throws when no profile exists, after the kudo was already sent.
						val profile = profileRepo.profile()!!
						SendKudosAction.Navigate(
							NavigationIntent.KudosSent(
								profile.name,
								state.receiver.name
							)
						)
					}
					// Loading is set immediately, while the send effect completes later with
					// Navigate, or with SendFailed when the send fails.
					state.copy(isSending = true)
				}
			}
			SendKudosAction.SendFailed -> state.copy(isSending = false)
			is SendKudosAction.Navigate -> state.copy(navigationIntent = action.navIntent)
			SendKudosAction.Navigated -> state.copy(navigationIntent = null)
		}
	}
	
}

private const val TAG = "SendKudos"
