package com.solveren.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows each pairing of isEnabled and hasUnderline twice: first on the default surface, then on a
 * secondaryVariant background.
 */
@Composable
fun CompassButtonTertiarySamples() {
    Column() {
        Column(Modifier.padding(16.dp)) {
            TertiaryButton(label = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isEnabled = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                hasUnderline = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isEnabled = false, hasUnderline = false)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Background comes before padding, so the colored area also covers the 16 dp inset around
        // the buttons.
        Column(Modifier.background(MaterialTheme.colors.secondaryVariant).padding(16.dp)) {
            Spacer(Modifier.height(8.dp))
            // These four repeat the set above, with isInverted = false, against the colored
            // background.
            TertiaryButton(label = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isInverted = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isEnabled = false, isInverted = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isInverted = false, hasUnderline = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(label = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                isEnabled = false, isInverted = false, hasUnderline = false)
        }
    }

}
