/*
 * Wraps the shared recipe suggestions sample lambda in a material Surface, so it is drawn with the
 * Surface's background and content colour.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal val RecipeSuggestionsLambda1464038536: @Composable () -> Unit = {
    Surface(content = ComposableSingletonsRecipeSuggestionsComposable.lambda405009604)
}
