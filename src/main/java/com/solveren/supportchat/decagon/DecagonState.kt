/*
 * Models three screen states: loading, content with a URL and request headers, or error.
 */
package com.solveren.supportchat.decagon

import android.net.Uri

sealed interface DecagonState {
    data object Loading : DecagonState

    data class Content(val url: Uri, val headers: Map<String, String>) : DecagonState

    data object Error : DecagonState
}
