/*
 * Lets a view-based ComposeView host the typing indicator: setContent installs TypingIndicator
 * inside CompassTheme, with a fixed size and a start inset.
 */
package com.solveren.messaging.typingindicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp

fun ComposeView.setTypingIndicator() {
    setContent {
        CompassTheme {
            Box {
                // The padding is applied before the size, so the bubble stays 8.gp by 4.gp and the
                // inset sits outside it, taking 13.5.gp of width in all.
                TypingIndicator(
                    modifier = Modifier
                        .padding(start = 5.5.gp)
                        .size(width = 8.gp, height = 4.gp),
                )
            }
        }
    }
}
