/*
 * Holds composable lambdas for ExposedOptionButton samples. The last lambda lays out four buttons
 * in a padded column. Each button receives one of the four lambdas above as its trailing content.
 * Those four start as empty blocks, and their setters are private to this object, so each button's
 * slot draws nothing unless this object reassigns them.
 */
package com.solveren.telehealth.medicationtracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletonsExposedOptionButtonKt` {
    internal var `lambda$-2087603087`: @Composable () -> Unit = {}
        private set

    internal var `lambda$1679421146`: @Composable () -> Unit = {}
        private set

    internal var `lambda$642410745`: @Composable () -> Unit = {}
        private set

    internal var `lambda$-394599656`: @Composable () -> Unit = {}
        private set

    // Text and hint variants, each enabled and disabled.
    internal var `lambda$-111781829`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.0.dp),
            verticalArrangement = Arrangement.spacedBy(16.0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ExposedOptionButton(text = "Selection enabled") {
                `lambda$-2087603087`()
            }
            // Same text-only button as the first, with enabled forced to false.
            ExposedOptionButton(enabled = false, text = "Selection disabled") {
                `lambda$1679421146`()
            }
            // This hint-only button passes no enabled argument, so it takes whatever default
            // ExposedOptionButton declares.
            ExposedOptionButton(hint = "Hint") {
                `lambda$642410745`()
            }
            ExposedOptionButton(enabled = false, hint = "Hint") {
                `lambda$-394599656`()
            }
        }
    }
        /**
         * The column lambda also has a private setter, so code outside this object can only read
         * and invoke it.
         */
        private set
}
