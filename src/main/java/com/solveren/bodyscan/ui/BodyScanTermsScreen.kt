/*
 * Draws the privacy-policy consent step of the body-scan flow with Compose, driven by a store. The
 * store-bound entry collects state, sends Action.Created while the state is Init, and passes
 * Content state plus the store's send function to the stateless screen. The content view shows the
 * policy body, a card where a tap or the checkbox toggles acceptance, and a continue button that
 * sends SubmitPolicy. All user input leaves as actions, so acceptance lives only in the state. The
 * only things kept locally are the activity launcher and the scroll position.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.bodyscan.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms.Action
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms.State
import com.solveren.res.domain.resolve
import com.solveren.tea.Store
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults

/**
 * Stateless entry for callers that own their own state. On Init it reports an ErrorOccurred action
 * whose message embeds the state's text, and it draws nothing.
 */
@Composable
fun BodyScanTermsScreen(
    state: BodyScanFlowStepTerms.State,
    dispatch: (BodyScanFlowStepTerms.Action) -> Unit,
) {
    when (state) {
        is State.Init -> dispatch(Action.ErrorOccurred(Error("$state in UI"))) // should not reach here
        is State.Content -> TermsContent(state, dispatch)
    }
}

@Composable
fun BodyScanUserFlowTermsScreen(store: Store<State, Action>) {
    // Collection runs only while the lifecycle is at least STARTED, so updates stop while the
    // screen is in the background.
    val state by store.state.collectAsStateWithLifecycle()
    // Copying the delegated state into a local val allows the smart casts below. The
    // LaunchedEffect is keyed on the Init value, so Created is sent once for that value rather
    // than on every recomposition.
    when (val screenState = state) {
        is State.Init -> LaunchedEffect(screenState) { store.send(Action.Created) }
        is State.Content -> BodyScanTermsScreen(screenState, store::send)
    }
}

@Composable
private fun TermsContent(
    content: State.Content,
    dispatch: (BodyScanFlowStepTerms.Action) -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // The result callback is empty, so the launcher is used only to start the data-deletion
    // activity from this screen.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // do nothing
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.body_scan_privacy_policy_title),
            style = MaterialTheme.typography.h1,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface
        )
        // The link handler ignores which link was tapped. Any link in the body launches
        // dataDeletionIntent, and nothing happens when that intent is null.
        Text(
            text = rememberMarkdown(content.privacyPolicyBody.resolve(context), { _, _ ->
                content.dataDeletionIntent?.let {
                    // Launching only when some activity resolves the intent avoids an
                    // ActivityNotFoundException on devices with no handler.
                    if (it.resolveActivity(context.packageManager) != null) {
                        activityResultLauncher.launch(it)
                    }
                }
            }),
            style = MaterialTheme.typography.body1,
        )
        // A tap on the card sends the inverse of the current flag. The checkbox sends its own new
        // value, so both paths end in the same action.
        Card(
            onClick = { dispatch(Action.AgreeCheckboxChanged(!content.isPrivacyPolicyAccepted)) },
        ) {
            // The policy URL is formatted into the label string, so the markdown link in the label
            // points at that URL.
            val link = stringResource(
                R.string.body_scan_privacy_policy_check_box,
                content.policy.url.resolve(context),
            )
            // The click is dispatched before the URI is opened, so the store records it first.
            val linkText = rememberMarkdown(link, { _, uri ->
                dispatch(BodyScanFlowStepTerms.Action.PrivacyPolicyLinkClicked)
                uriHandler.openUri(uri)
            })
            Checkbox(
                checked = content.isPrivacyPolicyAccepted,
                onCheckedChange = { isChecked -> dispatch(Action.AgreeCheckboxChanged(isChecked)) },
                colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary),
            )
            // The card stacks its children at one origin, so the 46dp start padding moves the text
            // past the checkbox.
            Text(
                modifier = Modifier.padding(vertical = 12.dp).padding(start = 46.dp),
                text = linkText,
                style = MaterialTheme.typography.body1,
            )
        }
        Spacer(Modifier.weight(1f))
        // The button stays disabled while the state's canProceed is false.
        Neo.Button(
            style = NeoButtonDefaults.primary.large,
            onClick = { dispatch(Action.SubmitPolicy) },
            text = stringResource(R.string.body_scan_cta_continue),
            enabled = content.canProceed,
        )
    }
}

/**
 * Preview of the unaccepted state with no deletion intent, also rendered across font scales.
 */
@Preview
@PreviewFontScale
@Composable
internal fun TermsContentPreview() {
    BodyScanTheme {
        TermsContent(
            content = State.Content(
                policy = PrivacyPolicy(Policy.NOOM_B2C_PP),
                privacyPolicyBody = StringValue.of(R.string.body_scan_privacy_policy_body),
                isPrivacyPolicyAccepted = false,
                isSaving = false,
            ),
            dispatch = {},
        )
    }
}

/**
 * Same content, but with acceptance already checked.
 */
@Preview
@Composable
private fun TermsDisabledContentPreview() {
    BodyScanTheme {
        TermsContent(
            content = State.Content(
                policy = PrivacyPolicy(Policy.NOOM_B2C_PP),
                privacyPolicyBody = StringValue.of(R.string.body_scan_privacy_policy_body),
                isPrivacyPolicyAccepted = true,
                isSaving = false,
            ),
            dispatch = {},
        )
    }
}
