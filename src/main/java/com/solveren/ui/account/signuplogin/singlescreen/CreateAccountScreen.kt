/*
 * Builds the account-creation screen around a store that holds SignupLogin state and receives its
 * actions. The store's state flow is collected and passed down to the content. Actions from the
 * top bar, the email/password inputs and the social buttons are sent back through the same store.
 * The content stacks the title, inputs, a spacer, the social buttons and the terms text in a
 * centered column.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.account.TermsAndConditions
import com.solveren.account.singlescreen.SignupLogin.Action
import com.solveren.account.singlescreen.SignupLogin.State
import com.solveren.account.ui.R
import com.solveren.tea.Store
import com.solveren.ui.neo.theme.NeoUiTheme

@Composable
fun CreateAccountScreen(
    store: Store<State, Action>,
) {

    val scaffoldState = rememberScaffoldState()
    // Collection only runs while the lifecycle is at least STARTED, and reading through the
    // delegate recomposes the screen whenever a new state is emitted.
    val state by store.state.collectAsStateWithLifecycle()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            SignupLoginTopAppBar(
                dispatch = { store.send(it) },
            )
        },
        content = { paddingValues ->
            CreateAccountScreenContent(
                state = state,
                modifier = Modifier.padding(paddingValues),
                onAction = store::send,
            )
        }
    )
}

@Composable
private fun CreateAccountScreenContent(
    state: State,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        SignupLoginTitle(
            modifier = Modifier.padding(bottom = 24.dp),
            title = stringResource(R.string.sign_up_options_title)
        )

        EmailPasswordInputs(
            state = state,
            dispatch = onAction,
        )

        OrSpacer(
            modifier = Modifier.weight(1f),
            spacing = 32.dp,
        )


        SocialMediaButtons(
            modifier = Modifier.padding(bottom = 24.dp),
            dispatch = { onAction(it) },
        )

        TermsAndConditions(
            modifier = Modifier.padding(
                start = 8.dp,
                end = 8.dp,
                bottom = 32.dp,
            )
        )

    }
}

@Preview
@Composable
private fun CreateAccountScreenPreview() {
    NeoUiTheme {
    }
}
