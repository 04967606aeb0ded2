/*
 * Captures where a request was made, dropping stack frames whose class names start with any
 * STRIP_ELEMENTS prefix.
 */
package com.solveren.network.http

@PublishedApi
internal class CallSiteThrowable(desc: String) : Throwable("Request $desc; Called from:") {
  override fun fillInStackTrace(): CallSiteThrowable {
    super.fillInStackTrace()

    stackTrace = stackTrace
      .filter { el ->
        STRIP_ELEMENTS.none { el.className.startsWith(it) }
      }
      .toTypedArray()

    return this
  }
}
