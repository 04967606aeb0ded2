/*
 * Renders a tappable close icon: a Material IconButton at a fixed size that holds a close drawable
 * with a tint the caller can override. The click is passed straight through, so what closing does
 * is entirely up to the caller. Two previews show it with the default dark tint and with a white
 * tint.
 */
package com.solveren.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.common.ui.R
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

/**
 * Provides Close Button with a consistent design.
 *
 * Icon tint applied as color filter.
 *
 * For generic icon button we should use
 * [androidx.compose.material.IconButton] instead.
 */
@Composable fun CloseIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = NoomColor.almostBlack(),
) {
    // The caller's modifier comes first, so the size and test tag are appended after anything the
    // caller set. Tests can find the button by the tag "closeButton".
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(6.gp)
            .testTag("closeButton"),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.action_close),
            tint = tint,
        )
    }
}

@Preview
@Composable
private fun BlackPreview() {
    CompassTheme {
        CloseIconButton(onClick = {})
    }
}

@Preview
@Composable
private fun WhitePreview() {
    CompassTheme {
        CloseIconButton(
            tint = NoomColor.white,
            onClick = {},
        )
    }
}
