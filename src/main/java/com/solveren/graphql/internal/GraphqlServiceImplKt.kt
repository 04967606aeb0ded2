/*
 * Holds file-private constants: a five-attempt retry cap and a lowercase message prefix.
 */
package com.solveren.graphql.internal

private const val MAX_RETRY_ATTEMPTS = 5

private const val AUTH_MESSAGE_PREFIX = "unauthorized"
