/*
 * Turns markdown into a Compose AnnotatedString with clickable links. rememberMarkdownCommon
 * renders text through a Markwon engine that treats soft breaks as newlines. toAnnotatedString
 * then copies the resulting Spanned's text, turns each URLSpan into a url link and adds per-span
 * styles. rememberLinks passes the result to handleLinks, which gives each link that lacks a
 * listener one built from a (UriHandler, String) callback.
 */
package com.solveren.android.util

import android.content.Context
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.solveren.android.strings.defaultStyle
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin

/**
 * Adapts a (UriHandler, String) callback to a LinkInteractionListener; clicks on links whose
 * getUrl is null are ignored.
 */
private fun ((UriHandler, String) -> Unit).asLinkListener(
    uriHandler: UriHandler
) = LinkInteractionListener { link ->
    link.getUrl()?.let { url -> this.invoke(uriHandler, url) }
}

fun createMarkdownEngine(context: Context): Markwon {
    return Markwon.builder(context)
        .usePlugin(SoftBreakAddsNewLinePlugin.create())
        .build()
}

/**
 * Url annotations yield their url and Clickable ones their tag; any other LinkAnnotation subtype
 * yields null.
 */
fun LinkAnnotation.getUrl(): String? {
    return when (this) {
        is LinkAnnotation.Url -> url
        is LinkAnnotation.Clickable -> tag
        else -> null
    }
}

/**
 * Returns a copy in which each link without a listener gets a url annotation over the same range
 * carrying listener; a null listener leaves those annotations without one.
 */
fun AnnotatedString.handleLinks(
    listener: LinkInteractionListener? = null
): AnnotatedString {
    val currentLinkAnnotations = this.getLinkAnnotations(0, length)
    return buildAnnotatedString {
        append(this@handleLinks)

        val unhandled = currentLinkAnnotations
            .filter { it.item.linkInteractionListener == null }

        // Links whose url resolves to null are dropped, and empty ranges such as start 4, end 4
        // get no new annotation.
        unhandled
            .map { range -> range.item.getUrl()?.let { url -> Range(url, range.start, range.end) } }
            .filterNotNull()
            .forEach { range ->
                if (range.start != range.end) {
                    addLink(
                        url = LinkAnnotation.Url(range.item, linkInteractionListener = listener),
                        range.start,
                        range.end
                    )
                }
            }
    }
}

@Composable
fun AnnotatedString.rememberLinks(
    linkListener: ((UriHandler, String) -> Unit)? = null
): AnnotatedString {
    val uriHandler = LocalUriHandler.current
    // Keying remember on the state's value means a new callback instance rebuilds the links, as
    // does new text or a new UriHandler.
    val listener = rememberUpdatedState(newValue = linkListener)

    return remember(this, listener.value, uriHandler) {
        val consumer = listener.value?.asLinkListener(uriHandler)
        handleLinks(consumer)
    }
}

@Composable
fun rememberMarkdownCommon(
    text: String,
    engine: Markwon = rememberMarkdownEngine(),
    styler: (Any) -> SpanStyle? = { null }
): AnnotatedString {
    // Markdown is parsed again only when the engine or the text changes.
    return remember(engine, text) {
        val spanned = engine.toMarkdown(text)
        spanned.toAnnotatedString(styler, ::defaultStyle)
    }
}

@Composable
private fun rememberMarkdownEngine(): Markwon {
    val context = LocalContext.current
    return remember(context) {
        createMarkdownEngine(context)
    }
}

fun Spanned.toAnnotatedString(
    styler: (Any) -> SpanStyle? = { null },
    defaultStyle: (Any) -> SpanStyle? = ::defaultStyle
): AnnotatedString {

    return buildAnnotatedString {
        append(this@toAnnotatedString.toString())
        // Requesting spans of type Any returns every span over the whole text.
        getSpans(
            0, length,
            Any::class.java
        ).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)

            when (span) {
                is URLSpan -> {
                    val url = span.url
                    addLink(
                        url = LinkAnnotation.Url(url),
                        start = start,
                        end = end
                    )
                }
            }

            // defaultStyle is asked only when styler returns null; if both return null no style is
            // added, though a URLSpan still keeps its link.
            val style = styler(span) ?: defaultStyle(span)
            style?.let { addStyle(it, start, end) }
        }
    }
}

/**
 * For example, "Help".toMarkdownLink("page") gives "[Help](page)"; neither part is escaped.
 */
fun String.toMarkdownLink(link: String): String {
    return "[${this}]($link)"
}

@Deprecated(message = "Use LinkAnnotation and Text instead")
fun AnnotatedString.urlAt(offset: Int): String? {
    // Returns the url of the first link found for the collapsed range at offset, or null.
    return getLinkAnnotations(offset, offset)
        .firstOrNull()
        ?.item
        ?.getUrl()
}
