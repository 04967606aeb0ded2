/*
 * Exposes an interstitial's markdown body as styled text; because the getter is composable, it can
 * only be read inside composable code.
 */
package com.solveren.policy.consent.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

import com.solveren.policy.consent.repo.ConsentInterstitial
import com.solveren.ui.common.strings.rememberMarkdown

@get:Composable
val ConsentInterstitial.body: AnnotatedString
    get() = rememberMarkdown(markdownBody)
