/*
 * Holds composable lambdas as object fields, so each is built once and then reused. One is a
 * share-button body that shows an icon, a gap and a label in a row. The other is a
 * ModuleInfoScreen for module 101.
 */
package com.solveren.moduleinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

object ComposableSingletonsModuleInfoScreen {

    /**
     * The RowScope receiver means this must be called from a Row-scoped slot. Inside, it nests its
     * own Row, which wraps its content and places children top-start.
     */
    internal val shareButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The null contentDescription makes accessibility services skip the icon, so only the
            // label text is announced.
            Image(
                painter = painterResource(com.solveren.common.ui.R.drawable.ic_share),
                contentDescription = null,
                modifier = Modifier.size(2.5.gp)
            )
            Spacer(Modifier.width(1.5.gp))
            Text(
                text = stringResource(R.string.module_share_button),
                style = NoomTypography.p2medium
            )
        }
    }

    /**
     * Uses the fixed 101 image and a dispatch that drops every event, so tapping share here does
     * nothing.
     */
    internal val moduleInfoScreenContent: @Composable () -> Unit = {
        ModuleInfoScreen(
            drawableRes = R.drawable.module_sharing_101,
            dispatch = {}
        )
    }
}
