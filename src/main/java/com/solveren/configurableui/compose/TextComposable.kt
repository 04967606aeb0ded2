/*
 * Renders a configurable Text element as Compose text with markdown content, and sends link taps
 * back to the element's store. Text and alignment come from the store's collected state, while
 * padding and typography come from the receiver Text. Before rendering, backticks are turned into
 * markdown emphasis, and emphasis spans are restyled with a medium paragraph style. Four previews
 * show the three styles and a multi-line body.
 */
package com.solveren.configurableui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.configurableui.BuildConfig
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.tea.compose.PreviewStore
import com.solveren.tea.Store
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomTypography

import io.noties.markwon.core.spans.EmphasisSpan

import kotlinx.coroutines.Dispatchers

@Composable
fun Text.Composable(store: Store<Text, TextAction>, modifier: Modifier = Modifier) {
    // collectAsState recomposes this whenever the store emits a new Text, so content and alignment
    // follow the latest state.
    val state = store.state.collectAsState()
    Text(
        modifier = modifier.padding(insets),
        text = state.value.text
            .prepareMarkdown()
            .rememberMarkdown(
                linkHandler = { _, url -> store.send(TextAction.UrlClicked(url)) },
                spanStyler = ::configurableInterstitialMarkdownStyler
            ),
        style = style.toComposeTextStyle(textAlign = state.value.alignment.toComposeAlignment())
    )
}

/**
 * Replace custom markup rules with markdown, such as using `italic text` for sub-header.
 * Backticks are replaced with * to use regular markdown emphasis.
 */
private fun String.prepareMarkdown(): String {
    // Every backtick becomes an asterisk, so "`Step one`" becomes "*Step one*", which the markdown
    // parser reads as emphasis.
    return replace('`', '*')
}

/**
 * Emphasis spans, including those made from backticks, take the medium paragraph typography; any
 * other span gets null, so no style is supplied here.
 */
private fun configurableInterstitialMarkdownStyler(span: Any): SpanStyle? {
    return when (span) {
        is EmphasisSpan -> NoomTypography.p2medium.toSpanStyle()
        else -> null
    }
}

@Preview
@Composable
private fun TitlePreview() = CompassTheme {
    val text = Text(
        text = "Hello world",
        style = Text.Style.Title,
        alignment = Text.TextAlignment.Left,
        insets = Spacing.noSpacing,
    )
    // The same Text is both the receiver and the PreviewStore's initial state, so padding, style
    // and content agree.
    text.Composable(
        store = PreviewStore<Text, TextAction>(text)
    )
}

@Preview
@Composable
private fun BodyPreview() = CompassTheme {
    val text = Text(
        text = "Hello world",
        style = Text.Style.Body,
        alignment = Text.TextAlignment.Left,
        insets = Spacing.noSpacing,
    )
    text.Composable(
        store = PreviewStore<Text, TextAction>(text)
    )
}

@Preview
@Composable
private fun LabelPreview() = CompassTheme {
    val text = Text(
        text = "Hello world",
        style = Text.Style.Label,
        alignment = Text.TextAlignment.Left,
        insets = Spacing.noSpacing,
    )
    text.Composable(
        store = PreviewStore<Text, TextAction>(text)
    )
}

@Preview
@Composable
private fun NewLineText() = CompassTheme {
    val text = Text(
        text = "This is the first line of text\nThis is the second line of text",
        style = Text.Style.Body,
        alignment = Text.TextAlignment.Left,
        insets = Spacing.noSpacing,
    )
    text.Composable(
        store = PreviewStore<Text, TextAction>(text)
    )
}

/**
 * Start and End follow layout direction, so in a right-to-left layout Left puts text on the right.
 */
private fun Text.TextAlignment.toComposeAlignment(): TextAlign {
    return when (this) {
        Text.TextAlignment.Left -> TextAlign.Start
        Text.TextAlignment.Center -> TextAlign.Center
        Text.TextAlignment.Right -> TextAlign.End
    }
}

private fun Text.Style.toComposeTextStyle(textAlign: TextAlign): TextStyle {
    val style = when (this) {
        Text.Style.Title -> NoomTypography.h2
        Text.Style.Body -> NoomTypography.p2
        Text.Style.Label -> NoomTypography.label
    }
    // copy keeps the chosen typography's settings and overrides only the alignment.
    return style.copy(textAlign = textAlign)
}
