package com.solveren.kudos.send.state

import com.solveren.kudos.domain.KudoType
import com.solveren.kudos.domain.KudoTypeId

/**
 * Actions for the [SendKudosReducer].
 */
sealed interface SendKudosAction {
	
	/**
	 * The reducer answers with Loaded and leaves state unchanged meanwhile.
	 */
	data object Load : SendKudosAction
	
	/** Sent once the available kudo types have been loaded. */
	data class Loaded(
		val availableKudos: List<KudoType>,
	) : SendKudosAction
	
	data class SelectKudo(
		val kudosTypeId: KudoTypeId,
	) : SendKudosAction
	
	/**
	 * Only takes effect once a kudo is selected; otherwise it is logged.
	 */
	data object SendKudo : SendKudosAction
	
	/** Sent when sending the kudo fails, so the reducer clears isSending. */
	data object SendFailed : SendKudosAction
	
	/** Navigation actions used for accompanying state changes */
	data class Navigate(val navIntent: NavigationIntent) : SendKudosAction
	
	/** Sent once the navigation intent has been handled, so the reducer resets it to null. */
	data object Navigated : SendKudosAction
	
}
