/*
 * Makes outgoing HTTP requests wait for pending events when the request URL matches a configured
 * endpoint pattern. The interceptor reads a list of endpoint payloads from parameters on every
 * call, each payload pairing a URL regex with event types. For a matching request it blocks until
 * the repo flushes, retrying with backoff. It then tags the request with the newest stored
 * timestamp among the matched event types and sends it. While the server answers 409 it re-sends
 * the request. Requests that match no payload with event types pass through unchanged.
 */
package com.solveren.eventing

import androidx.annotation.VisibleForTesting
import com.solveren.coroutines.Backoff
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.parameters.Parameters
import dagger.Lazy
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EventingInterceptor
@VisibleForTesting
internal constructor(
    private val eventingRepo: Lazy<EventingRepo>,
    private val parameters: Lazy<Parameters>,
    private val backoff: Backoff,
) : Interceptor {
  // The public constructor fixes the backoff at an exponential one starting at 500 ms, while the
  // internal one lets tests pass their own Backoff.
  constructor(
      eventingRepo: Lazy<EventingRepo>,
      parameters: Lazy<Parameters>,
  ) : this(eventingRepo, parameters, ExponentialBackoff(500.milliseconds))

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val parameter =
        parameters.get()[eventingEndpointParameter] as List<EventingEndpointParameterPayload>
    val request = chain.request()
    if (parameter.isNotEmpty() && isEndpointDependOnEvents(request.url.toString(), parameter)) {
      // Pending events must reach the server before a request that depends on them is sent.
      runBlocking {
        withRetry(backoff = backoff) {
          val isFlushed = eventingRepo.get().flush()
          // A flush that returns false becomes an IOException, the exception type intercept
          // declares for OkHttp callers.
          if (!isFlushed) {
            throw IOException("EventingInterceptor failed to flush events. Request can't be made")
          }
        }
      }
      // The timestamp is read after the flush so that it covers the events just sent.
      val latestTimestamp = findLastEventTimestampForEndpoint(request.url.toString(), parameter)
      val newRequestBuilder: Request.Builder = request.newBuilder()
      // The value is null when no matched event type has a stored timestamp, and then the request
      // goes out without the header.
      if (latestTimestamp != null) {
        newRequestBuilder.addHeader(LATEST_EVENT_TIMESTAMP_HEADER, latestTimestamp).build()
      }

      val newRequest = newRequestBuilder.build()
      val response = chain.proceed(newRequest)
      // The builder is passed rather than the built request so that each retry builds the same
      // request, header included, afresh.
      return retryIfNeeded(response, chain, newRequestBuilder)
    } else {
      return chain.proceed(request)
    }
  }

  @VisibleForTesting
  internal fun retryIfNeeded(
      response: Response,
      chain: Interceptor.Chain,
      newRequestBuilder: Request.Builder,
  ): Response {
    var returnValue: Response = response
    // Only a 409 starts the retry loop, and any other status is returned as it came.
    if (response.code == EVENT_HAS_NOT_BEEN_PROCCESSED_ERROR_CODE) {
      var retryResponse: Response = response
      returnValue = runBlocking {
        withRetry(backoff = backoff, retryWhen = { it.code == EVENT_HAS_NOT_BEEN_PROCCESSED_ERROR_CODE }) {
          // Each attempt closes the previous response before proceeding again, and the first
          // attempt closes the original 409 response.
          retryResponse.close()
          retryResponse = chain.proceed(newRequestBuilder.build())
          retryResponse
        }
      }
    }
    return returnValue
  }

  private fun findLastEventTimestampForEndpoint(
      endpoint: String,
      eventingEndpointParameters: List<EventingEndpointParameterPayload>
  ): String? {
    // Every payload whose regex matches the whole URL contributes all of its event types, so
    // duplicates across payloads are possible and harmless here.
    val endpointParameters =
        eventingEndpointParameters
            .filter { it.endpointRegex.toRegex().matches(endpoint) }
            .flatMap { it.eventTypeList }

    val timestamps =
        endpointParameters.map { eventType -> eventingRepo.get().lastEventTimestamp(eventType) }

    // The method skips event types without a timestamp and takes the latest instant as epoch
    // milliseconds, so stored instants at 1000 ms and 2500 ms yield "2500".
    return timestamps.filterNotNull().maxOrNull()?.toEpochMilli()?.toString()
  }

  private fun isEndpointDependOnEvents(
      endpoint: String,
      eventingEndpointParameters: List<EventingEndpointParameterPayload>
  ): Boolean {
    // The filter is the same as in the timestamp lookup, and a matching payload with an empty
    // event type list does not make the endpoint dependent.
    val headers =
        eventingEndpointParameters
            .filter { it.endpointRegex.toRegex().matches(endpoint) }
            .flatMap { it.eventTypeList }

    return headers.isNotEmpty()
  }
}
