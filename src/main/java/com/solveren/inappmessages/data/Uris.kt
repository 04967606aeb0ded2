/*
 * Parses a string into a java.net.URI, yielding null instead of throwing when the syntax is
 * invalid.
 */
package com.solveren.inappmessages.data

import java.net.URI
import java.net.URISyntaxException

internal object Uris {

    fun parseOrNull(uri: String): URI? =
        try {
            URI(uri)
        } catch (ex: URISyntaxException) {
            null
        }

}
