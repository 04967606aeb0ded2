/*
 * Keeps one shared composable lambda that shows the localized okay label as text in any RowScope
 * content slot.
 */
package com.solveren.activities.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solveren.activities.R

@Suppress("ClassName")
internal object ComposableSingletonsGenericErrorDialogKt {
    val `lambda-1842137219`: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.activity_error_okay)) }
}
