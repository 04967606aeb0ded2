/*
 * Holds fixed composable lambdas for the upid-unavailable dialog as shared objects: one shows the
 * dialog, one draws the close icon with no content description, so accessibility services give it
 * no label.
 */
package com.solveren.account.upidsignup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.solveren.common.ui.R

internal object ComposableSingletonsUpidUnavailableDialogKt {
    internal val `lambda$-1841915584`: @Composable () -> Unit = @Composable {
        UpidUnavailableDialog()
    }

    internal val `lambda$1155652325`: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.close_modal_icon),
            contentDescription = null
        )
    }
}
