/*
 * Loads a URL with extra request headers, the same pair DecagonState.Content carries.
 */
package com.solveren.supportchat.decagon

import android.net.Uri

interface DecagonWebFragmentUrlLoader {

    fun load(url: Uri, headers: Map<String, String>)
}
