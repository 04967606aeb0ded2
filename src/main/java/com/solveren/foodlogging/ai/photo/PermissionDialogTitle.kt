/*
 * Draws the permission dialog's title from a string resource, laid out the same way as
 * PermissionDialogBody.
 */
package com.solveren.foodlogging.ai.photo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.foodlogging.R

@Composable
fun PermissionDialogTitle() {
    // Without fillMaxWidth the Text would wrap its content, and the center alignment would have no
    // visible effect.
    Text(
        text = stringResource(R.string.photo_logging_permission_dialog_title),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
}
