/*
 * Shows the upgrade shortcut as an image that swaps to a pressed drawable while a finger is held
 * on it. One interaction source is shared by the click handling and the pressed-state observer,
 * and that sharing is what ties the drawable choice to the touch.
 */
package com.solveren.ui.home.shortcuts

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.lorbebex.noom.R

@Composable
internal fun OldBuyflowShortcut(
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a fresh one each time would lose the
    // pressed state that the observer reads.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    val image = painterResource(
        id = if (pressed) R.drawable.start_a_course__pressed
        else R.drawable.start_a_course__default
    )

    Image(
        painter = image,
        contentDescription = "Upgrade",
        modifier = Modifier
            .height(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 8.dp)
            .testTag("oldBuyflowShortcut")
    )
}
