/*
 * Shows a verified-user icon followed by a privacy-policy line built from a string resource with
 * url as its argument. The line is parsed as markdown, and link clicks go to openUrl, which by
 * default opens the link through the UriHandler.
 */
package com.solveren.bodyscan.ui.common

import android.text.style.ClickableSpan
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.solveren.android.util.MarkdownLinks
import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.text
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.icons.Noom
import com.solveren.ui.icons.VerifiedUser

@Composable
fun PrivacyPolicyFooter(url: StringValue, openUrl: UriHandler.(String) -> Unit = { openUri(it) }) {
    Icon(imageVector = Icons.Noom.VerifiedUser, contentDescription = null)
    Text(
        text = url.rememberFooterMarkdown(openLinks = openUrl)
    )
}

/**
 * The default style is read from LocalContentColor when the function is called, so links take the
 * surrounding content color and get an underline.
 */
@Composable
private fun StringValue.rememberFooterMarkdown(
    style: SpanStyle = SpanStyle(
        color = LocalContentColor.current,
        textDecoration = TextDecoration.Underline,
    ),
    openLinks: UriHandler.(String) -> Unit = MarkdownLinks.openLinks
): AnnotatedString {
    // Passes the receiver as the format argument of the footer string resource, then resolves the
    // result to plain text for the markdown parser.
    val text = StringValue.of(R.string.body_scan_list_footer_privacy_policy, this).text
    // Only ClickableSpan spans, meaning links, get the style; every other span maps to null and
    // gets no style from here.
    return rememberMarkdown(text, openLinks) { span ->
        if (span is ClickableSpan) style else null
    }
}
