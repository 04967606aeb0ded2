/*
 * Holds a composable lambda that renders the sent-kudos screen with fixed sample names.
 */
package com.solveren.kudos.sent.ui

import androidx.compose.runtime.Composable

object `ComposableSingletonsKudosSentScreenKt` {
    internal val `lambda$1244326842`: @Composable () -> Unit = {
        KudosSentScreen("Youngin", "Avery Quill")
    }
}
