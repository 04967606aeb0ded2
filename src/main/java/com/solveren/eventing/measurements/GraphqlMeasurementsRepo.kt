/*
 * Upserts one measurement through a GraphQL mutation, tagging it with the current access code and
 * with either the caller's attribution or an injected default. Failures of the network call come
 * back as a Result instead of being thrown.
 */
package com.solveren.eventing.measurements

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput
import com.solveren.eventing.UpsertMeasurementMutation
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.getApolloOptional
import com.solveren.util.getValue
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class GraphqlMeasurementsRepo @Inject constructor(
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    @Named defaultAttributionProvider: Provider<AttributionDataInput>
) : MeasurementsRepo {

    /**
     * Because of the elvis operator below, this delegate is only read when a call passes no
     * attribution.
     */
    private val defaultAttribution by defaultAttributionProvider

    override suspend fun upsertMeasurement(
        measurementTime: LocalDateTime,
        data: MeasurementDataInput,
        attribution: AttributionDataInput?
    ): Result<Unit> {
        val attributionInput = attribution ?: defaultAttribution
        val mutation = UpsertMeasurementMutation(
            accessCode = accessCodeRepo.accessCode()!!.value,
            clientCivilDateTime = measurementTime,
            data = data,
            attribution = attributionInput.getApolloOptional()
        )

        // Any exception from the mutation or from the no-errors check becomes Result.failure, and
        // the response data is discarded on success.
        return runCatching {
            graphqlService.mutation(mutation).dataAssertNoErrors
            Unit
        }
    }
}
