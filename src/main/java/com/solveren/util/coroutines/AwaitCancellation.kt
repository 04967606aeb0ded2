package com.solveren.util.coroutines

import kotlinx.coroutines.awaitCancellation

/**
 * [awaitCancellation] but with a [block] that will be called when the coroutine is canceled for some
 * cleanup.
 */
suspend inline fun awaitCancellation(crossinline block: () -> Unit): Nothing {
  // finally runs block when cancellation ends the wait, which is the only way out.
  try {
    awaitCancellation()
  } finally {
    block()
  }
}
