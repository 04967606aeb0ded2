/*
 * Previews OrSpacer stretched to the full width of the preview.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun OrSpacerPreview() {
    // The modifier is passed positionally as OrSpacer's first argument.
    OrSpacer(Modifier.fillMaxWidth())
}
