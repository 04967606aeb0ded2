/*
 * Lays out TertiaryButton in four combinations of enabled and outlined, first on the default
 * background and then repeated with dark = false inside a column filled with the theme's
 * secondaryVariant color. Every button fills the available width, 16 dp gaps separate them, and
 * all click handlers are empty.
 */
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

@Composable
fun CompassButtonTertiarySamples() {
    Column() {
        // This group leaves dark at its default, for contrast with the dark = false group below.
        Column(Modifier.padding(16.dp)) {
            TertiaryButton(text = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(16.dp))
            TertiaryButton(text = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                enabled = false)
            Spacer(Modifier.height(16.dp))
            // This button and the next pass outlined = false, while the two above keep the
            // outlined default.
            TertiaryButton(text = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                outlined = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(text = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                enabled = false, outlined = false)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Background comes before padding in the modifier chain, so the color also fills the 16 dp
        // padded border.
        Column(Modifier.background(MaterialTheme.colors.secondaryVariant).padding(16.dp)) {
            // Adds an 8 dp top gap that the first group does not have.
            Spacer(Modifier.height(8.dp))
            // These four repeat the set above, with dark = false, against the colored
            // background.
            TertiaryButton(text = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                dark = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(text = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                enabled = false, dark = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(text = "Enabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                dark = false, outlined = false)
            Spacer(Modifier.height(16.dp))
            TertiaryButton(text = "Disabled", onClick = { }, modifier = Modifier.fillMaxWidth(),
                enabled = false, dark = false, outlined = false)
        }
    }

}
