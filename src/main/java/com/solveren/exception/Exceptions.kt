/*
 * Follows the cause chain and returns its last throwable, or the receiver itself.
 */
package com.solveren.exception

fun Throwable.findRootCause(): Throwable {
  var result = this
  while (result.cause != null) {
    result = result.cause!!
  }
  return result
}
