/*
 * Shows a centred terms-and-conditions text, built from a localized template filled with link
 * labels and URLs, then passed through rememberMarkdown with MarkdownLinks.openLinks.
 */
package com.solveren.account

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.solveren.account.ui.R
import com.solveren.android.util.MarkdownLinks
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.NoomTypography

@Composable
fun TermsAndConditions(modifier: Modifier = Modifier) {
  Text(
    text = buildTermsAndConditionsText(),
    modifier = modifier,
    style = NoomTypography.p4.copy(textAlign = TextAlign.Center),
  )
}

@Composable
private fun buildTermsAndConditionsText(): AnnotatedString {
  // Eight arguments go in label then URL order for terms, support, privacy policy and research
  // policy; the privacy URL comes from the common UI resources, not this module's.
  val text = stringResource(
    R.string.terms_full_text,
    stringResource(R.string.terms_and_conditions_part),
    stringResource(R.string.terms_and_conditions_url),
    stringResource(R.string.terms_support_part),
    stringResource(R.string.terms_support_url),
    stringResource(R.string.terms_privacy_policy_part),
    stringResource(com.solveren.common.ui.R.string.privacy_policy_url),
    stringResource(R.string.terms_research_policy_part),
    stringResource(R.string.terms_research_policy_url)
  ).rememberMarkdown(MarkdownLinks.openLinks)
  return text
}
