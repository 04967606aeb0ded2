/*
 * Button label for the Welli action card: a string resource in p3 typography at medium weight. The
 * RowScope receiver limits callers to Row content.
 */
package com.solveren.foodlogging.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.foodlogging.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.mediumWeight

@Composable
internal fun RowScope.WelliActionCardButtonText() {
    Text(
        text = stringResource(id = R.string.welli_action_card_button),
        style = NoomTypography.p3.mediumWeight
    )
}
