/*
 * Two ready-made callbacks for rememberLinks: one ignores clicks, the other opens the url and
 * discards any thrown exception.
 */
package com.solveren.android.util

import android.annotation.SuppressLint
import androidx.compose.ui.platform.UriHandler

@SuppressLint
object MarkdownLinks {
    val doNothing: (UriHandler, String) -> Unit = { _: UriHandler, _: String -> }
    val openLinks: (UriHandler, String) -> Unit = { uriHandler: UriHandler, url: String ->
        runCatching {
            uriHandler.openUri(url)
        }
    }
}
