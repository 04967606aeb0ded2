package com.solveren.messaging.aidisclaimer

import androidx.compose.runtime.Composable

/**
 * Holds the lambda in one object so every use shares a single instance.
 */
internal object ComposableSingletonsAiDisclaimerKt {
    // Disclaimer content with a no-op accept callback
    val aiDisclaimerContentLambda: @Composable () -> Unit = {
        AiDisclaimerContent({})
    }
}
