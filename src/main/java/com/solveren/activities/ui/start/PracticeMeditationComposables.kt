/*
 * Holds one composable lambda that draws this module's ic_play_audio drawable as an Image, and its
 * null content description gives it no accessibility label.
 */
package com.solveren.activities.ui.start

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.activities.R

internal object PracticeMeditationComposables {
    val practiceMeditationPlayIcon =
        @Composable {
            Image(
                painter = painterResource(R.drawable.ic_play_audio),
                contentDescription = null,
            )
        }
}
