/*
 * Draws the permission dialog's body text from a string resource, laid out the same way as
 * PermissionDialogTitle.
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
fun PermissionDialogBody() {
    // TextAlign.Center only centers within the Text's own bounds, so fillMaxWidth is what centers
    // the text across the dialog.
    Text(
        text = stringResource(R.string.photo_logging_permission_dialog_body),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
}
