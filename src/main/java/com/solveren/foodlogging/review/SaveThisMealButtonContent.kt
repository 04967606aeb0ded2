/*
 * Animated-visibility content that shows a title string above a small secondary button. Clicking
 * the button sends SaveThisMealClicked through the send callback. The button carries the
 * saveMealButton test tag, which lets UI tests find it.
 */
package com.solveren.foodlogging.review

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults

class SaveThisMealButtonContent(private val send: (Action) -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The column stacks the title and the button from the top, with both aligned to the start
        // edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.meal_review_save_this_meal_title),
                style = NoomTypography.subcopy.copy(color = NoomColor.almostBlack())
            )
            // Adds a fixed 12 dp gap between the title and the button.
            Spacer(modifier = Modifier.height(12.dp))
            // Copies the secondary default style and changes only its size to SMALL, so the
            // secondary button keeps all its other default settings.
            Neo.Button(
                onClick = { send(Action.SaveThisMealClicked) },
                modifier = Modifier.testTag("saveMealButton"),
                style = NeoButtonDefaults.secondary.copy(
                    size = ButtonStyle.Size.SMALL
                ),
                text = stringResource(id = R.string.voice_meal_review_button_save_meal)
            )
        }
    }
}
