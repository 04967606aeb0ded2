/*
 * Previews SignupLoginTitle at full width with a sample title.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SignupLoginTitlePreview() {
    // The title is passed as a literal string, not as a string resource.
    SignupLoginTitle(modifier = Modifier.fillMaxWidth(), title = "Sign up for free")
}
