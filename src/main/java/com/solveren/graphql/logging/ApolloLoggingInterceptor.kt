/*
 * Logs each GraphQL operation that passes through the Apollo interceptor chain, at info level
 * under the GraphQL tag. The request body is logged once before the chain proceeds. Each response
 * the chain emits is then logged with the operation name and variables. Both request and response
 * are serialized to JSON through an in-memory okio Buffer.
 */
package com.solveren.graphql.logging

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.composeJsonRequest
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.api.variablesJson
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.solveren.logger.NoomLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import okio.Buffer

class ApolloLoggingInterceptor @Inject constructor() : ApolloInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // The request is logged as soon as intercept is called. Responses are logged only as the
        // returned Flow emits, so a Flow that is never collected logs the request alone.
        logRequest(request)
        return chain.proceed(request)
            .onEach { response ->
                logResponse(request, response)
            }
    }

    private fun <D : Operation.Data> logRequest(request: ApolloRequest<D>) {
        val buffer = Buffer()
        val bufferedJsonWriter = BufferedSinkJsonWriter(buffer)
        request.operation.composeJsonRequest(bufferedJsonWriter)
        val jsonString = buffer.readUtf8()

        NoomLogger.i(
            "GraphQL",
            "--> $jsonString"
        )
    }

    @OptIn(ApolloInternal::class)
    private fun <D : Operation.Data> logResponse(request: ApolloRequest<D>, response: ApolloResponse<D>) {
        val buffer = Buffer()
        val bufferedJsonWriter = BufferedSinkJsonWriter(buffer)
        // When data is null, nothing is written and the logged body is empty.
        response.data?.toJson(bufferedJsonWriter)

        val jsonString = buffer.readUtf8()

        NoomLogger.i(
            "GraphQL",
            "Operation name: ${request.operation.name()}, " +
                "variables: ${request.operation.variablesJson(CustomScalarAdapters.Empty)}" +
                " \n<-- $jsonString"
        )
    }
}
