/*
 * Previews SignupLoginTopAppBar stretched to the full preview width.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun SignupLoginTopAppBarPreview() {
    // The trailing lambda is empty, so any call the bar makes to it does nothing.
    SignupLoginTopAppBar(modifier = Modifier.fillMaxWidth()) { }
}
