/*
 * Checks for the key in a snapshot, skipping it when empty.
 */
package com.solveren.bodyscan.internal

import androidx.collection.LruCache

internal fun <K : Any> LruCache<K, *>.containsKey( key: K ): Boolean = when {
  size() == 0 -> false
  else -> key in snapshot()
}
