/*
 * Unchecked exception for GraphQL task generator failures, with optional message and cause.
 */
package com.solveren.programdelivery.graphql

internal class GraphqlTaskGeneratorException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
