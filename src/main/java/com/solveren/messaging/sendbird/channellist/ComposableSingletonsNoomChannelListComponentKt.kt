/*
 * Holds two stored composable lambdas, each drawing one full-width, centered Text in almost-black,
 * read from a string resource. Keeping each lambda as a single object-level value lets every
 * caller reuse the same instance instead of building a new lambda.
 */
package com.solveren.messaging.sendbird.channellist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.messaging.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

object `ComposableSingletonsNoomChannelListComponentKt` {
    /**
     * Title text, set in the h2 style; this style is the only difference from the body lambda
     * below.
     */
    internal val `lambda$-2144164435`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.lobby_coach_assignment_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = NoomColor.almostBlack(),
            style = NoomTypography.h2,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Body text, with the same width, color and alignment as the title but set in the p2 style.
     */
    internal val `lambda$-1196997492`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.lobby_coach_assignment_dialog_body),
            modifier = Modifier.fillMaxWidth(),
            color = NoomColor.almostBlack(),
            style = NoomTypography.p2,
            textAlign = TextAlign.Center
        )
    }
}
