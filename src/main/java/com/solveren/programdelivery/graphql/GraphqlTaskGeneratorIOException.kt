/*
 * IOException subtype for GraphQL task generator failures, with optional message and cause.
 */
package com.solveren.programdelivery.graphql

import java.io.IOException

internal class GraphqlTaskGeneratorIOException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
