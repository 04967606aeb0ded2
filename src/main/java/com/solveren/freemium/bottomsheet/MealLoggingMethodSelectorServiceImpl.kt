/*
 * Fetches the meal logging method selector layout over GraphQL for the stored access code and maps
 * the response into selector state.
 */
package com.solveren.freemium.bottomsheet

import com.solveren.account.AccessCodeRepo
import com.solveren.foodlogging.MealLoggingMethodSelectorFeatureStateQuery
import com.solveren.graphql.GraphqlService

import javax.inject.Inject

class MealLoggingMethodSelectorServiceImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
) : MealLoggingMethodSelectorService {
    /**
     * Any throw, such as a null access code, a null query response or a throw from
     * dataAssertNoErrors, ends up as a failed Result.
     */
    override suspend fun getMethodSelectorConfig(): Result<MealLoggingMethodSelectorState> = runCatching {
        val query = MealLoggingMethodSelectorFeatureStateQuery(
            accessCode = checkNotNull(accessCodeRepo.accessCode()).value,
        )
        checkNotNull(graphqlService.query(
            query = query
        )).dataAssertNoErrors.mealLoggingMethodSelectorFeatureState.toState()
    }
}
