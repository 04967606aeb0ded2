/*
 * Wraps a transport IOException with a message naming the request URL.
 */
package com.solveren.network.http

import java.io.IOException
import okhttp3.Request

internal class NoomIoException(
  request: Request,
  cause: Throwable
) : IOException("IOException requesting ${request.url}", cause)
