package com.solveren.android.util

import android.annotation.SuppressLint
import androidx.compose.ui.platform.UriHandler

@SuppressLint
object MarkdownLinks {
    val DoNothing: (UriHandler, String) -> Unit = { _: UriHandler, _: String -> }
    val OpenLinks: (UriHandler, String) -> Unit = { uriHandler: UriHandler, url: String ->
        runCatching {
            // Any exception from opening the URI is swallowed.
            uriHandler.openUri(url)
        }
    }
}
