/*
 * Wraps an HTTP error status as an IOException naming the code and URL.
 */
package com.solveren.network.http

import java.io.IOException
import okhttp3.Request
import okhttp3.Response

internal class NoomHttpException(
  request: Request,
  response: Response,
  cause: Throwable
) : IOException("HTTP ${response.code} requesting ${request.url}", cause)
