/*
 * Wraps errors from Iterable app link handling, keeping the original cause.
 */
package com.lorbebex.noom

internal class IterableAppLinkException(cause: Throwable) :
        Exception("Iterable deep link processing failed.", cause)
