package com.solveren.messaging.sendbird.channel.recipessuggestions

import androidx.compose.runtime.Composable

// Holds the shared composable lambdas of the recipe suggestions preview.
@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsRecipeSuggestionsComposable {
    /**
     * lambda405009604 shows two sample recipes; lambda1464038536 draws it inside a Surface.
     */
    internal val lambda405009604: @Composable () -> Unit = RecipeSuggestionsLambda405009604

    internal val lambda1464038536: @Composable () -> Unit = RecipeSuggestionsLambda1464038536
}
