/*
 * Helpers that trim a class name by the prefix it shares with a package name, and that map
 * generation error states to exceptions.
 */
package com.solveren.programdelivery

import java.io.IOException

import kotlin.reflect.KClass

private const val DATA_SYNC_DEBOUNCE_DELAY = 300L

inline fun <reified O : Any> KClass<out O>.classNameDiff(): String? =
  qualifiedName?.let {
    // The prefix is character-wise: package com.solveren.a with class com.solveren.a.B leaves ".B",
    // keeping the dot.
    it.removePrefix(it.commonPrefix(O::class.java.`package`?.name ?: "com.solveren"))
  }

/**
 * Builds the shared leading characters one at a time and stops at the first mismatch, so the
 * result is empty if either string is empty.
 */
fun String.commonPrefix(other: String): String {
  var prefix = ""
  for (i in 0 until minOf(length, other.length)) {
    if (this[i] != other[i]) break
    prefix += this[i]
  }
  return prefix
}

internal fun GenerationState.Error.toGenerationException(): Exception {
  val throwable = this.throwable

  // An IOException cause gets its own exception type, and any other throwable becomes
  // GenerationException; both keep forDate.
  return if (throwable is IOException) {
    GenerationIOException(forDate, throwable)
  } else {
    GenerationException(forDate, throwable)
  }
}
