/*
 * Unchecked wrapper around a non-IO task generation failure, used when logging it.
 */
package com.solveren.programdelivery.sstg

internal class ServerTaskGeneratorException(
    cause: Throwable,
) : RuntimeException(cause)
