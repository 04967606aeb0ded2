/*
 * Renders a privacy policy row, a shield icon next to a markdown sentence holding a link, driven
 * by a Store, and sends link taps back through that store. PrivacyPolicy narrows the store to its
 * LinkedPolicyState case, passes that scoped store to LinkedPrivacyPolicy, and sends Action.Shown
 * once when it enters composition. A tapped link is not opened directly. It is sent as
 * LinkClicked, the URL is opened only once the state carries a navigationTarget, and Navigated is
 * then sent back. rememberPrivacyPolicyMarkdown builds the styled text the row shows.
 */
package com.solveren.policy.privacy.view

import android.text.style.ClickableSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.policy.R
import com.solveren.policy.privacy.viewstate.PrivacyPolicyState
import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.Action
import com.solveren.policy.privacy.viewstate.PrivacyPolicyState.LinkedPolicyState
import com.solveren.res.ui.text
import com.solveren.res.domain.StringValue
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.icons.Noom
import com.solveren.ui.icons.VerifiedUser

/**
 * onNavigation defaults to opening the URL with the given UriHandler; callers can replace it, as
 * the preview does with a no-op.
 */
@Composable
fun PrivacyPolicy(
    store: Store<PrivacyPolicyState, Action>,
    modifier: Modifier = Modifier,
    onNavigation: (UriHandler, String) -> Unit = { uriHandler, url ->
        uriHandler.openUri(url)
    }
) {
    // Only render while the state is a LinkedPolicyState, keeping the last one as fallback
    val toLinkedAction = remember { Action::LinkedPolicyAction }
    // The safe cast gives null for any other PrivacyPolicyState case; while the collected state is
    // null, nothing below is rendered.
    val toLinkedState = remember { { state: PrivacyPolicyState -> state as? LinkedPolicyState } }
    // Child actions are wrapped by Action.LinkedPolicyAction on their way to the parent store.
    val linked = remember { store.scope(toLinkedState, toLinkedAction) }
    val linkedState by linked.state.collectAsState()
    linkedState?.let { nonNullState ->
        val withFallback = remember(nonNullState) {
            { state: LinkedPolicyState? -> state ?: nonNullState }
        }
        // Actions pass through unchanged; this second scope remaps only the state.
        val sameAction = remember { { action: LinkedPolicyState.Action -> action } }
        LinkedPrivacyPolicy(linked.scope(withFallback, sameAction), modifier, onNavigation)
    }

    // Keyed on Unit, so Shown is sent once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        store.send(Action.Shown)
    }
}

@Composable
private fun LinkedPrivacyPolicy(
    linked: Store<LinkedPolicyState, LinkedPolicyState.Action>,
    modifier: Modifier = Modifier,
    onNavigation: (UriHandler, String) -> Unit
) {
    val policyState by linked.state.collectAsStateWithLifecycle()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Noom.VerifiedUser,
            contentDescription = null
        )
        // The link handler ignores the UriHandler and only reports the tap. The URL is opened
        // later by the navigationTarget effect below, after the store has set that target.
        Text(text = rememberPrivacyPolicyMarkdown(text = policyState.url.text) { _, url ->
            linked.send(LinkedPolicyState.Action.LinkClicked(url))
        })
    }

    val uriHandler = LocalUriHandler.current
    // Restarts whenever navigationTarget changes. Navigated is sent after every run, including the
    // first run when the target is null.
    LaunchedEffect(policyState.navigationTarget) {
        policyState.navigationTarget?.let { onNavigation(uriHandler, it) }
        linked.send(LinkedPolicyState.Action.Navigated)
    }
}

@Composable
private fun rememberPrivacyPolicyMarkdown(
    text: String,
    onNavigation: (UriHandler, String) -> Unit
): AnnotatedString {
    val contentColor = LocalContentColor.current
    // Keyed on contentColor, so the underlined link keeps matching the surrounding text color when
    // that color changes.
    val style = remember(contentColor) {
        SpanStyle(
            color = contentColor,
            textDecoration = TextDecoration.Underline
        )
    }

    // The policy text is formatted into R.string.review_privacy_policy. Only ClickableSpan spans
    // get the underlined style; every other span gets null.
    return rememberMarkdown(
        stringResource(R.string.review_privacy_policy, text),
        linkHandler = onNavigation,
        spanStyler = { span ->
            style.takeIf { span is ClickableSpan }
        }
    )
}

@Composable
@Preview
private fun PrivacyPolicyPreview() {
    // The no-op onNavigation keeps the preview from opening any URI.
    ThemedSurface {
        // A preview store drops every action, so the preview state never changes.
        PrivacyPolicy(
            store = PreviewStore<PrivacyPolicyState, Action>(
                LinkedPolicyState(
                    url = StringValue.of("TBA"),
                    navigationTarget = null
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            onNavigation = { _, _ -> }
        )
    }
}
