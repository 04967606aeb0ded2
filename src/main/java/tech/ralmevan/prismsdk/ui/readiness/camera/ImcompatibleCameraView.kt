/*
 * Shows a full-screen message, centered on both axes, saying the camera cannot take a scan; it
 * takes no input and keeps no state.
 */
package tech.ralmevan.prismsdk.ui.readiness.camera

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable fun IncompatibilityView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The escaped pair is one UTF-16 surrogate pair, so it shows as a single character.
        Text("Sorry \ud83d\ude41")
        Text("This camera is not capable of taking a scan")
    }
}
