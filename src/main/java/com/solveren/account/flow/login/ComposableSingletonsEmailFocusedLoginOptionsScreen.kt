/*
 * Holds a reusable button label that shows the UPID login string, upper-cased for the current
 * locale and drawn underlined in Lagoon with the title style.
 */
package com.solveren.account.flow.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.toUpperCase
import com.solveren.account.flow.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography

/**
 * The RowScope receiver lets this lambda serve as content for Row-scoped slots such as a Material
 * Button's.
 */
internal val upidButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.login_options_screen_upid_button).toUpperCase(
            Locale.current
        ),
        color = NoomColor.Lagoon,
        style = NoomTypography.title,
        textDecoration = TextDecoration.Underline
    )
}
