/*
 * Holds the 10,000 ms ping interval for the subscription client and ws protocol.
 */
package com.solveren.graphql.websocket

internal const val PING_INTERVAL_MILLIS = 10_000L
