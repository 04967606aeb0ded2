/*
 * Keeps two composable lambdas in one object so each rendering of the screen reuses the same
 * instances instead of creating new ones.
 */
package com.solveren.bodyscan.settings

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.bodyscan.R
import com.solveren.bodyscan.ui.common.BodyScanTopAppBar
import com.solveren.ui.compose.DispatchBackAsUp

internal object ComposableSingletonsBodyScanSettingsScreenKt {
    /**
     * The title is resolved during composition, so it follows the current locale.
     */
    val topAppBar: @Composable () -> Unit = {
        BodyScanTopAppBar(
            title = stringResource(R.string.body_scan_settings_title),
            navigationIcon = DispatchBackAsUp
        )
    }

    /**
     * Chevron comes from the com.solveren.android resources; the null description keeps screen
     * readers from announcing it.
     */
    val chevronRightIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(com.solveren.android.R.drawable.chevron_right),
            contentDescription = null
        )
    }
}
