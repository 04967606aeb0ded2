@file:JvmName("GetBaseUrlKt")

package com.solveren.exercise.video.fiton.data

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Creates a new [HttpUrl], ensuring the url string is a likely valid directory.
 *
 * @see HttpUrl
 * @receiver A [String] representation of a [HttpUrl].
 * @return A [HttpUrl] or `null` if the source is not a valid [HttpUrl].
 */
internal fun String.toNormalizedUrl(): HttpUrl? = when {
  // The trailing slash makes resolve append to the last segment rather than replace it, e.g. "a/b"
  // becomes "a/b/".
  isBlank() || endsWith('/') -> this
  else -> "$this/"
}.toHttpUrlOrNull()
