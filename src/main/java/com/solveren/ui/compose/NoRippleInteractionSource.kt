/*
 * Supplies an interaction source that discards every interaction, so components using it never
 * receive press, hover or focus events.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@Stable
internal object NoRippleInteractionSource : MutableInteractionSource {
	override val interactions: Flow<Interaction> = emptyFlow()
	override suspend fun emit(interaction: Interaction) = Unit
	/**
	 * Returns true so that callers treat each interaction as delivered.
	 */
	override fun tryEmit(interaction: Interaction): Boolean = true
}
