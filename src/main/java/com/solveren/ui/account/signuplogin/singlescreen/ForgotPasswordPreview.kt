/*
 * Previews ForgotPassword with a click handler that does nothing.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun ForgotPasswordPreview() {
    ForgotPassword(onClick = { })
}
