/*
 * Attaches a CallSiteThrowable, holding the stack at tagging time, to each request sent through
 * tag or its call or WebSocket factories. The interceptors read it back through calledFrom to show
 * where a failed request came from.
 */
package com.solveren.network.http

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@Singleton
class RequestTagger @Inject constructor() {
  fun tag(request: Request): Request {
    return request.newBuilder()
      .tag(CallSiteThrowable::class.java, CallSiteThrowable(request.describe()).fillInStackTrace())
      .build()
  }

  fun websocketFactory(client: OkHttpClient): WebSocket.Factory {
    return WebSocket.Factory { request, listener ->
      val tagged = request.newBuilder()
        .tag(CallSiteThrowable::class.java, CallSiteThrowable(request.describe()).fillInStackTrace())
        .build()
      client.newWebSocket(tagged, listener)
    }
  }

  fun callFactory(client: OkHttpClient): Call.Factory {
    return Call.Factory { client.newCall(tag(it)) }
  }

  companion object {
    /**
     * Null for requests that were never tagged.
     */
    val Request.calledFrom: Throwable?
      get() = tag(CallSiteThrowable::class.java)
  }
}
