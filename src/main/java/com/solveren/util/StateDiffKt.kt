/*
 * Formats name-value pairs one per line, escaping newlines inside values.
 */
package com.solveren.util

import kotlin.text.replace

internal fun Iterable<Pair<String, Any?>>.diffIndent(indent: String) = joinToString("\n") { (key, value) ->
    "${indent}${key}=${value?.oneline()},"
}

private fun Any.oneline() = toString().replace("\n", "\\n")
