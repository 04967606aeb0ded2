/*
 * Previews SocialMediaButtons with an empty trailing lambda, so its callback does nothing.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SocialMediaButtonsPreview() {
    SocialMediaButtons { }
}
