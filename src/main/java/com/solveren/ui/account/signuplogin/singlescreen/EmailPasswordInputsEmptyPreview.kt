/*
 * Previews EmailPasswordInputs with a default SignupLogin.State.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.account.singlescreen.SignupLogin

@Preview(showBackground = true)
@Composable
private fun EmailPasswordInputsEmptyPreview() {
    val state = SignupLogin.State()
    // The trailing lambda is empty, so input events in the preview have no effect.
    EmailPasswordInputs(state = state) { }
}
