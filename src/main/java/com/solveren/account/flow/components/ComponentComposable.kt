/*
 * Renders any Component by branching on its concrete type and calling that type's own Composable
 * overload. Button taps become AccountActionEvent values sent through the dispatch function read
 * from LocalDispatch.
 */
package com.solveren.account.flow.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.flow.landing.LocalDispatch

@Composable
fun Component.Composable(scope: ColumnScope? = null) {
    // The dispatcher is read once here, and each button is handed a lambda rather than the
    // dispatcher itself.
    val dispatch = LocalDispatch.current

    when (this) {
        is Logo -> Composable()
        is Text -> Composable()
        is ImageComponent -> Composable(this)
        is Spacer -> Composable(scope = scope)
        is LogInButton -> Composable(onLogInClick = { dispatch(AccountActionEvent.LoginSelected) })
        is SignUpButton -> Composable(onSignUpClick = { dispatch(AccountActionEvent.SignupSelected) })
    }
}
