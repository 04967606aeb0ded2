/*
 * Keeps two fixed composable lambdas for the survey screen in an object, so every caller reuses
 * the same instance.
 */
package com.solveren.messaging.sendbird.csat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.messaging.R
import com.solveren.ui.compass.NoomTypography

@Suppress("all")
object ComposableSingletonsCSATContentScreen {
    /**
     * A close icon with a null contentDescription, so accessibility services treat it as
     * decorative.
     */
    internal val lambda_1295134014: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }

    /**
     * The RowScope receiver lets it fill a row content slot, where it shows the localized submit
     * label.
     */
    internal val lambda_477423223: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.csat_feedback_submit),
            style = NoomTypography.p1medium,
        )
    }
}
