/*
 * Renders the login screen for a state-and-action Store. The outer composable reads the store's
 * state and hands it to a stateless content composable, and the content and top bar send user
 * actions back through store.send. Each new state causes a recomposition of the content.
 */
package com.solveren.ui.account.signuplogin.singlescreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.account.singlescreen.SignupLogin
import com.solveren.account.ui.R
import com.solveren.tea.Store
import com.solveren.ui.neo.theme.NeoUiTheme

@Composable
public fun LoginScreen(store: Store<SignupLogin.State, SignupLogin.Action>) {
    val scaffoldState = rememberScaffoldState()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen only reads updates while visible.
    val loginState by store.state.collectAsStateWithLifecycle()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { SignupLoginTopAppBar(dispatch = { store.send(it) }) },
        content = { paddingValues ->
            LoginScreenScreenContent(
                state = loginState,
                modifier = Modifier.padding(paddingValues),
                onAction = store::send
            )
        }
    )
}

/**
 * Takes state and a callback instead of the Store, so it can be shown or tested with a fixed
 * state.
 */
@Composable
private fun LoginScreenScreenContent(
    state: SignupLogin.State,
    modifier: Modifier = Modifier,
    onAction: (SignupLogin.Action) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SignupLoginTitle(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .testTag("LoginScreen"),
            title = stringResource(id = R.string.login_options_title)
        )
        EmailPasswordInputs(state, dispatch = onAction)
        OrSpacer(
            modifier = Modifier.weight(1f),
            spacing = 32.dp
        )

        SocialMediaButtons(
            dispatch = { onAction(it) },
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }
}

@Preview
@Composable
private fun LoginScreenScreenPreview() {
    NeoUiTheme {
    }
}
