/*
 * Renders TextFieldWithCustomOutline with fixed sample text and p2 typography, filling the width
 * inside 1.gp padding.
 */
package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp

@Composable
internal fun TextFieldWithCustomOutlinePreview() {
    // Typed input is never stored, because value is a fixed literal and onValueChange discards
    // what it receives.
    TextFieldWithCustomOutline(
        value = "Text here",
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().padding(1.gp),
        textStyle = NoomTypography.p2
    )
}
