/*
 * Shows CreateAccountScreen in the Compose preview pane, with no real store behind it.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.singlescreen.SignupLogin
import com.solveren.tea.compose.PreviewStore

@Preview(showBackground = true)
@Composable
private fun CreateAccountScreenPreview() {
    // PreviewStore is built from a SignupLogin.State with every field at its default value.
    CreateAccountScreen(store = PreviewStore(SignupLogin.State()))
}
