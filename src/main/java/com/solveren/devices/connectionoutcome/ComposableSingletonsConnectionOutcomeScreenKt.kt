/*
 * Holds three fixed pieces of composable content: a close icon whose content description is the
 * close action string, and two text bodies that show the done and try-again labels. As vals of an
 * object, each lambda is created once.
 */
package com.solveren.devices.connectionoutcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** Shared composable content used by the connection outcome screen. */
internal object ComposableSingletonsConnectionOutcomeScreenKt {
    internal val `lambda$-1301399080`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.solveren.common.ui.R.drawable.ic_close),
            contentDescription = stringResource(com.solveren.common.ui.R.string.action_close),
        )
    }

    /**
     * The RowScope receiver lets these text bodies fill a content slot that takes a RowScope
     * receiver.
     */
    internal val `lambda$-252155490`: @Composable RowScope.() -> Unit = {
        Text(stringResource(com.solveren.common.ui.R.string.action_done))
    }

    internal val `lambda$1018171957`: @Composable RowScope.() -> Unit = {
        Text(stringResource(com.solveren.devices.R.string.try_again))
    }
}
