/*
 * Runs a body-scan ingress query for each string it receives, using the repository's GraphQL
 * service, and forwards the response data to the wrapped collector.
 */
package com.solveren.bodyscan.data

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.bodyscan.BodyScanIngressQuery
import kotlinx.coroutines.flow.FlowCollector

class BodyScanOnboardingStepsMap1Collector(
    private val collector: FlowCollector<BodyScanIngressQuery.Data>,
    private val repo: BodyScanRepoImpl
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value that is not a String fails the cast.
        collector.emit(
            (repo.graphqlService.query(
                BodyScanIngressQuery(value as String)
            ) as ApolloResponse<BodyScanIngressQuery.Data>).dataAssertNoErrors
        )
    }
}
