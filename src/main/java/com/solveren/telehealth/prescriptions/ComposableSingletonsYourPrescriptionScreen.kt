/*
 * Holds fixed composable lambdas used by the prescription screen. Two of them render
 * YourPrescriptionScreen in its loading state and its failure state, passing callbacks that do
 * nothing. The other two are RowScope bodies for button-style content: an icon-and-label row, and
 * a plain text label. Each lambda is a val set once on the object, so every caller shares the same
 * instance.
 */
package com.solveren.telehealth.prescriptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.telehealth.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.util.AsyncResult

/**
 * Shared composable lambdas for the prescription screen.
 */
object `ComposableSingletonsYourPrescriptionScreenKt` {
    /**
     * Renders the loading state; the CTA callback takes three arguments and ignores them.
     */
    internal val `lambda$_851536943`: @Composable () -> Unit = {
        YourPrescriptionScreen(
            yourPrescriptions = AsyncResult.Loading,
            onClickCta = { _, _, _ ->
            },
            onQuickOptionsClick = {
            },
        )
    }

    /**
     * A fixed exception drives the screen into its error branch without any real request.
     */
    internal val `lambda$193953221`: @Composable () -> Unit = {
        YourPrescriptionScreen(
            yourPrescriptions = AsyncResult.Failure(error = Exception("Boom")),
            onClickCta = { _, _, _ ->
            },
            onQuickOptionsClick = {
            },
        )
    }

    /**
     * Lays out an icon and the log label left to right, centred vertically, in white with the
     * p3medium style.
     */
    internal val `lambda$_1978046176`: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier,
        ) {
            // A null contentDescription makes the icon decorative, so accessibility services rely
            // on the text label next to it.
            Icon(
                painter = painterResource(R.drawable.ic_small_plus),
                contentDescription = null,
            )
            // Puts a fixed 6 dp gap between the icon and the label.
            Spacer(Modifier.width(width = 6.dp))
            Text(
                text = stringResource(R.string.log),
                modifier = Modifier,
                color = NoomColor.white,
                style = NoomTypography.p3medium,
            )
        }
    }

    /**
     * Holds only the past-logs string, with the default text styling.
     */
    internal val `lambda$951105298`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.past_logs))
    }
}
