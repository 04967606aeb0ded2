package com.solveren.graphql.utility

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * Returns true if we have data - and no exceptions.
 */
fun <T : Operation.Data> ApolloResponse<T>.hasReturnedData() = exception == null && data != null

/**
 * Returns true if we have both data and errors.
 */
fun <T : Operation.Data> ApolloResponse<T>.isPartiallySuccessFul() = hasReturnedData() && !errors.isNullOrEmpty()

/**
 * Return true if we have data and have no errors.
 */
fun <T : Operation.Data> ApolloResponse<T>.isSuccessFul() = hasReturnedData() && errors.isNullOrEmpty()
