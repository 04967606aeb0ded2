/*
 * Previews WelliActionCard with an empty chat click handler, in a default preview plus light and
 * dark variants.
 */
package com.solveren.foodlogging.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

@Preview
@PreviewLightDark
@Composable
fun WelliActionCardLightDarkPreview() {
    WelliActionCard(
        onChatWithWelliClick = {},
    )
}
