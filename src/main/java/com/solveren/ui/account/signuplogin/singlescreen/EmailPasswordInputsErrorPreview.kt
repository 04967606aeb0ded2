/*
 * Previews EmailPasswordInputs with both error messages set, to show how errors render.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.singlescreen.SignupLogin

@Preview(showBackground = true)
@Composable
private fun EmailPasswordInputsErrorPreview() {
    // Only the two error fields are set, and every other State field keeps its default value.
    val state = SignupLogin.State(passwordError = "Invalid password", emailError = "Invalid email")
    EmailPasswordInputs(state = state) { }
}
