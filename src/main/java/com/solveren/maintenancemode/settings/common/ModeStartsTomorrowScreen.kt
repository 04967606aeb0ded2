package com.solveren.maintenancemode.settings.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.common.ui.R

/**
 * The RowScope receiver fits button content slots; the label uses the shared common UI string.
 */
internal val doneButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.action_done)
    )
}
