/*
 * Appends key=value as given, using '?' when the URL has none yet and '&' otherwise.
 */
package com.solveren.util

val String.url: UrlString get() = UrlString(this)
fun UrlString.withParam(key: String, value: String): UrlString {
    val delimiter = if (this.value.contains('?')) '&' else '?'
    return UrlString("${this.value}$delimiter$key=$value")
}
