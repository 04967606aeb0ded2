/*
 * Renders ReadOnlyTextFieldWithCustomOutline with fixed sample text and p2 typography, filling the
 * width inside 1.gp padding.
 */
package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
internal fun ReadOnlyTextFieldPreview() {
    // No change callback is passed here, and the text is a literal.
    ReadOnlyTextFieldWithCustomOutline(
        text = "Text here",
        modifier = Modifier.fillMaxWidth().padding(1.gp),
        textStyle = NoomTypography.p2
    )
}
