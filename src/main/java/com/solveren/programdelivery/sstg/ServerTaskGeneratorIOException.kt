/*
 * IOException wrapper around a task generation failure, keeping its IO kind when logged.
 */
package com.solveren.programdelivery.sstg

import java.io.IOException

internal class ServerTaskGeneratorIOException(
    cause: Throwable,
) : IOException(cause)
