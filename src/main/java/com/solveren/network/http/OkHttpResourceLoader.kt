/*
 * Fetches a URL with a plain GET through the content OkHttp client, timed by Firebase Performance.
 * The call blocks the current coroutine thread: suspendCoroutine resumes at once with the
 * response, and an IOException from execute reaches the caller.
 */
package com.solveren.network.http

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.solveren.network.di.ContentOkHttpClient
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpResourceLoader @Inject constructor(
  @ContentOkHttpClient private val client: OkHttpClient,
) {
  @Throws(IOException::class)
  suspend fun get(url: String): Response {
    val request = Request.Builder()
      .get()
      .url(url)
      .build()

    return suspendCoroutine { continuation ->
      continuation.resume(FirebasePerfOkHttpClient.execute(client.newCall(request)))
    }
  }
}
