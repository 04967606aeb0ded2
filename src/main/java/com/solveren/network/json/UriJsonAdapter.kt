/*
 * Converts JSON strings to URI and back without normalizing the text.
 */
package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI
import java.net.URISyntaxException

object UriJsonAdapter : JsonAdapter<String, URI> {
    /**
     * Malformed text throws URISyntaxException.
     */
    @Throws(URISyntaxException::class)
    @FromJson
    override fun String.fromJson() = URI(this)

    @ToJson
    override fun URI.toJson(): String = toString()
}
