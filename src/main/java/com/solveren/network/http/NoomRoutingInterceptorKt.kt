/*
 * Log tag used by the routing interceptor's default failure callback.
 */
package com.solveren.network.http

internal const val TAG = "NoomRoutingInterceptor"
