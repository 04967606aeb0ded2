/*
 * Watches each OkHttp exchange and logs failures along with the stack trace captured when the
 * request was tagged. Responses with status 400 or higher are logged and reported but still
 * returned. An IOException gets that trace as its root cause, is logged, and is rethrown wrapped
 * in NoomIoException. Other failures pass through unchanged.
 */
package com.solveren.network.http

import com.solveren.exception.findRootCause
import com.solveren.logger.NoomLogger
import com.solveren.network.http.RequestTagger.Companion.calledFrom
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
internal class ErrorInterceptor @Inject constructor() : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()

    return kotlin.runCatching { chain.proceed(chain.request()) }
      .onSuccess { response -> if (response.code >= 400) trackHttpError(request, response) }
      .onFailure { err -> if (err is IOException) trackIoError(request, err) }
      .getOrThrow()
  }

  private fun trackIoError(request: Request, err: IOException): Nothing {
    val throwable = request.calledFrom
      ?.also {
        // initCause only succeeds if the root's cause was never set; runCatching swallows the
        // IllegalStateException thrown otherwise.
        err.findRootCause().also { root ->
          runCatching { root.initCause(it) }
        }
      }
    val stackTrace = throwable?.let { "\n${it.stackTraceToString()}" }.orEmpty()
    NoomLogger.w(TAG, "requesting ${request.describe()}: $err$stackTrace")
    throw NoomIoException(request, err)
  }

  /**
   * Untagged requests are not logged or reported at all.
   */
  private fun trackHttpError(request: Request, response: Response) {
    request.calledFrom?.let { throwable ->
      val stackTrace = "\n${throwable.stackTraceToString()}"
      val e = NoomHttpException(request, response, throwable)
      NoomLogger.w(TAG, "requesting ${request.describe()}: $e$stackTrace")
      NoomLogger.log(e)
    }
  }

  companion object {
    private const val TAG = "ErrorInterceptor"
  }
}
