/*
 * Wraps the URI of an article's audio track.
 */
package com.solveren.program.curriculum

import java.net.URI

data class AudioResource(val url: URI) {
    init {
        // Construction throws IllegalArgumentException when the URI text is blank.
        require(url.toString().isNotBlank())
    }
}
