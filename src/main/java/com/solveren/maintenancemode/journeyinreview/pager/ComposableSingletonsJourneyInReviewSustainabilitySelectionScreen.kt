/*
 * Holds two stable composable lambdas, a close icon and a short paragraph, both resolving their
 * text from string resources during composition.
 */
package com.solveren.maintenancemode.journeyinreview.pager

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.solveren.common.ui.R as CommonR
import com.solveren.maintenancemode.R
import com.solveren.ui.compass.NoomTypography

/**
 * Draws the shared common-UI close drawable and passes the common close string as its content
 * description, so the icon has text for screen readers.
 */
@Stable
internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = CommonR.drawable.ic_close),
            stringResource(id = CommonR.string.action_close)
        )
    }

/**
 * The ColumnScope receiver means this lambda can only be invoked inside a Column; the text uses
 * the p2 typography style.
 */
@Stable
internal val sustainWeightLossText: @Composable ColumnScope.() -> Unit = {
    Text(
        style = NoomTypography.p2,
        text = stringResource(id = R.string.sustain_weight_loss)
    )
}
