/*
 * Defines two ready-made composable content blocks: a share icon followed by its label, laid out
 * in a row, and a small black close icon; neither handles clicks or holds state.
 */
package com.solveren.weightgraph

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

/**
 * The RowScope receiver lets this block be used only as row content. The icon has no content
 * description because the share label beside it already names the action, and the end padding
 * spaces the icon from that text.
 */
val lambda2030937547: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier
            .padding(end = 1.gp)
            .size(2.gp)
    )
    Text(stringResource(R.string.action_share), style = NoomTypography.tinyCopyMedium)
}

/**
 * This icon stands alone, so its close label becomes the content description; the explicit tint
 * keeps it black whatever content color surrounds it.
 */
val lambda2055266487: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = stringResource(R.string.action_close),
        modifier = Modifier.size(16.dp),
        tint = Color.Black
    )
}
