package com.solveren.util

import com.solveren.logger.NoomLogger
import java.net.URI

/**
 * @return a copy of this URI, with new values for any URI element that is provided in the arguments
 */
fun URI.copy(
    scheme: String? = this.scheme,
    authority: String? = this.authority,
    path: String? = this.path,
    query: String? = this.query,
    fragment: String? = this.fragment
): URI = URI(scheme, authority, path, query, fragment)

private val URI.queryParamSeparator: String
    get() = when {
        // A null or empty query gets no separator, so the first parameter does not start with "&".
        query.isNullOrEmpty() -> ""
        // continue chain of query params
        else -> "&"
    }

/**
 * Malformed input is logged and gives null instead of throwing.
 */
fun String.toUriOrNull(): URI? {
    return try {
        URI.create(this)
    } catch (e: IllegalArgumentException) {
        NoomLogger.log(e)
        null
    }
}

/**
 * @return a copy of this URI with the provided query param appended
 * @param key the name of the query param
 * @param value the associated value of the query param
 */
fun URI.withParam(key: String, value: String): URI {
    // Key and value are inserted as given, so "a=1" with ("b", "2") becomes "a=1&b=2".
    return copy(
        query = "${query.orEmpty()}$queryParamSeparator$key=$value"
    )
}
